/*
 * Local relation for a URL with an optional title, with type fixed to "webview".
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class WebviewRelation(val url: String, val title: String? = null) : LocalRelation() {
    override val type: String = "webview"

    /**
     * Two relations with the same URL share a relationId even when their titles differ.
     */
    override val relationId: String
        get() = url
}
