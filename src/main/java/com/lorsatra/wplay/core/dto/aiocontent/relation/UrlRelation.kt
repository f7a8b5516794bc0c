package com.lorsatra.wplay.core.dto.aiocontent.relation

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only url is in the constructor, so two instances with the same url are equal.
 */
@Parcelize
data class UrlRelation(val url: String) : LocalRelation() {
    // Fixed type, not part of the parcel, equals or hashCode
    @IgnoredOnParcel
    override val type: String = "url"

    override val relationId: String
        get() = url
}
