/*
 * Holds a list page's details parsed from JSON: identity, owner, artwork, content types, share
 * assets and a page of contents. Badge, user, description and contents are nullable and may be
 * absent, while every other field is declared non-null. Contents holds a ListContentsResult, whose
 * next value leads on to further pages.
 */
package com.lorsatra.remote.model

import app.rating5.ListPageType
import com.lorsatra.remote.model.content.UserModelResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.google.gson.annotations.SerializedName

data class ListDetailResult(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: ListPageType,
    @SerializedName("title") val title: String,
    @SerializedName("editable") val editable: Boolean,
    @SerializedName("badge") val badge: BadgeResponse?,
    @SerializedName("user") val user: UserModelResponse?,
    @SerializedName("description") val description: String?,
    @SerializedName("artwork") val artwork: ArtWorks,
    @SerializedName("content_types") val contentTypeResponses: List<ContentTypeResponse>,
    @SerializedName("cell_type") val cellType: String,
    @SerializedName("contents_count") val contentsCount: Int,
    @SerializedName("share_assets") val shareAsset: ShareAssetsResponse,
    @SerializedName("contents") val contents: ListContentsResult?,
)
