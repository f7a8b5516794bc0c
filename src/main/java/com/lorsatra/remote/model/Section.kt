/*
 * Gson model of one browse section: a view type and title plus whichever payloads the server
 * sends. Every payload defaults to null, so an absent key leaves that field null rather than an
 * empty list.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.model.cell.BrowseCellResponse
import com.lorsatra.wplay.core.dto.content.Content
import com.lorsatra.wplay.core.dto.tag.TagItem
import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("view_type") val viewType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("api_path") val apiPath: String? = null,
    @SerializedName("contents") val contents: List<Content>? = null,
    @SerializedName("codes") val codes: List<String>? = null,
    @SerializedName("party_channels") val partyList: ArrayList<BrowseCellResponse>? = null,
    @SerializedName("channel_urls") val channelUrls: ArrayList<String>? = null,
    @SerializedName("type") val type: String?,
    @SerializedName("tags") val tags: List<TagItem>? = null,
    @SerializedName("categories") val categories: List<CategoryItem>? = null,
    @SerializedName("banners") val banners: List<BannerItem>? = null
)
