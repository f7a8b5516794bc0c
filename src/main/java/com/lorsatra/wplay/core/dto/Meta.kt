/*
 * Paging and listing metadata read by Gson from JSON. Because tabs and domain have no defaults,
 * there is no no-argument constructor, so Gson leaves absent fields at zero, false or null rather
 * than these defaults.
 */
package com.lorsatra.wplay.core.dto

import com.lorsatra.wplay.core.dto.tag.LegacyCategoryItem
import com.google.gson.annotations.SerializedName

public data class Meta(
    @SerializedName("title")
    public val title: String? = "",

    @SerializedName("next_page")
    public val nextPage: Int = 0,

    @SerializedName("has_next")
    public val hasNext: Boolean = false,

    @SerializedName("has_prev")
    public val hasPrev: Boolean = false,

    @SerializedName("total_count")
    public val totalCount: Int = 0,

    @SerializedName("tabs")
    public val tabs: List<LegacyCategoryItem>?,

    @SerializedName("success")
    private val success: Int = 0,

    @SerializedName("failure")
    private val failure: Int = 0,

    @SerializedName("domain")
    public val domain: String?,
)
