/*
 * Groups credit and synopsis strings; Empty sets all four blank.
 */
package com.lorsatra.tv.detail.viewmodel

data class TvContentDetailInfo(val directors: String, val actors: String, val overview: String, val summary: String) {
    companion object {
        val Empty = TvContentDetailInfo("", "", "", "")
    }
}
