/*
 * Gson model of one webtoon content item, joining its ids, titles and episode number with the
 * playability, sales, purchase and condition models from the content package. Every field may be
 * null except the episode number.
 */
package com.lorsatra.remote.model.webtoon

import com.lorsatra.remote.model.content.ConditionResponse
import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.remote.model.content.PurchaseResponse
import com.lorsatra.remote.model.content.SalesResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

data class WebtoonContentResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("webtoon_id") val webtoonId: String?,
    @SerializedName("season_id") val seasonId: String?,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("titles") val titles: TitlesResponse?,
    @SerializedName("episode_number") val episodeNumber: Int,
    @SerializedName("playability") val playability: PlayabilityResponse?,
    @SerializedName("sales") val sales: List<SalesResponse>?,
    @SerializedName("purchases") val purchases: List<PurchaseResponse>?,
    @SerializedName("conditions") val conditions: List<ConditionResponse>?
)
