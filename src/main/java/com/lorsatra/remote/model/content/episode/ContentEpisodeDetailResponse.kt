/*
 * Describes one episode's detail payload as Gson reads it: identity and parent ids, number and
 * titles, artwork, playability, and lists of badges, sales, purchases and conditions. Most
 * references are nullable, so callers must handle absent sections. The two primitive fields never
 * come back null.
 */
package com.lorsatra.remote.model.content.episode

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.remote.model.content.ConditionResponse
import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.remote.model.content.PurchaseResponse
import com.lorsatra.remote.model.content.SalesResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

/**
 * The property code is read from the JSON key id, so renaming it is safe only while its
 * SerializedName stays. An absent episode_number or up_to_date leaves 0 or false, which cannot be
 * told apart from a real zero or false.
 */
data class ContentEpisodeDetailResponse(
    /**
     * 컨텐츠 고유 코드
     */
    @SerializedName("id")
    val code: String,
    /**
     * 웹툰 컨텐츠 ID
     */
    @SerializedName("webtoon_id")
    val webtoonId: String?,
    /**
     * 시즌 ID
     */
    @SerializedName("season_id")
    val seasonId: String?,
    /**
     * 컨텐츠 타입
     */
    @SerializedName("content_type")
    val contentTypeResponse: ContentTypeResponse?,
    /**
     * 몇화
     */
    @SerializedName("episode_number")
    val episodeNumber: Int,
    @SerializedName("titles")
    val titles: TitlesResponse?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("artworks")
    val artworksResponse: ArtworksResponse?,
    @SerializedName("playability")
    val playability: PlayabilityResponse?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("up_to_date")
    val upToDate: Boolean,
    @SerializedName("composite_badges")
    val compositeBadges: List<CompositeBadgeResponse>?,
    @SerializedName("sales")
    val sales: List<SalesResponse>?,
    @SerializedName("purchases")
    val purchases: List<PurchaseResponse>?,
    @SerializedName("conditions")
    val conditions: List<ConditionResponse>?,
)
