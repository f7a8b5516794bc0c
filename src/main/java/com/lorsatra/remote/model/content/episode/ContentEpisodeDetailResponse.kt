package com.lorsatra.remote.model.content.episode

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.remote.model.content.ConditionResponse
import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.remote.model.content.PurchaseResponse
import com.lorsatra.remote.model.content.SalesResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Episode detail payload. The "id" key maps to code, not id. episodeNumber and upToDate are
 * non-null primitives while every other field except code is nullable. Callers must handle absent
 * titles, artworks, playability and the sales, purchase and condition lists, and treat a null list
 * differently from an empty one.
 */
data class ContentEpisodeDetailResponse(
    /**
     * 컨텐츠 고유 코드
     */
    @c_2("id")
    val code: String,
    /**
     * 웹툰 컨텐츠 ID
     */
    @c_2("webtoon_id")
    val webtoonId: String?,
    /**
     * 시즌 ID
     */
    @c_2("season_id")
    val seasonId: String?,
    /**
     * 컨텐츠 타입
     */
    @c_2("content_type")
    val contentTypeResponse: ContentTypeResponse?,
    /**
     * 몇화
     */
    @c_2("episode_number")
    val episodeNumber: Int,
    @c_2("titles")
    val titles: TitlesResponse?,
    @c_2("description")
    val description: String?,
    @c_2("artworks")
    val artworksResponse: ArtworksResponse?,
    @c_2("playability")
    val playability: PlayabilityResponse?,
    @c_2("subtitle")
    val subtitle: String?,
    @c_2("up_to_date")
    val upToDate: Boolean,
    @c_2("composite_badges")
    val compositeBadges: List<CompositeBadgeResponse>?,
    @c_2("sales")
    val sales: List<SalesResponse>?,
    @c_2("purchases")
    val purchases: List<PurchaseResponse>?,
    @c_2("conditions")
    val conditions: List<ConditionResponse>?,
)
