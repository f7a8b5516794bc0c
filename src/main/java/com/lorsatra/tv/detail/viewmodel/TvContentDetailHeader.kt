/*
 * Holds header text and spec for a TV content detail screen.
 */
package com.lorsatra.tv.detail.viewmodel

data class TvContentDetailHeader(val title: String, val titleLogo: String?, val seasonTitle: String?, val description: String, val spec: TvContentDetailSpec) {
    companion object {
        /**
         * Empty nests TvContentDetailSpec.Empty rather than building a new spec.
         */
        val Empty = TvContentDetailHeader("", null, null, "", TvContentDetailSpec.Empty)
    }
}
