package com.lorsatra.wplay.core.dto.aiocontent.relation

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only url and title go into equals; the id is url alone, so titles may differ.
 */
@Parcelize
data class WebviewRelation(
    val url: String,
    val title: String? = null
) : LocalRelation() {
    // Fixed type, not part of the parcel, equals or hashCode
    @IgnoredOnParcel
    override val type: String = "webview"

    override val relationId: String get() {
        return url
    }
}
