package com.lorsatra.remote.model.webtoon

import com.lorsatra.remote.model.PlayableResponse
import com.lorsatra.remote.model.banner.RelationBannerResponse
import com.google.gson.annotations.SerializedName

/**
 * Response model for one webtoon play. Every field is nullable except progress and duration, which
 * are non-null Ints; when the payload omits them the value they get depends on the deserializer
 * behind SerializedName.
 */
data class WebtoonResult(
    @SerializedName("content") val content: WebtoonContentResponse?,
    @SerializedName("next_play") val nextPlay: OtherPlayResponse?,
    @SerializedName("prev_play") val prevPlay: OtherPlayResponse?,
    @SerializedName("ping_payload") val pingPayload: String?,
    @SerializedName("playable") val playable: PlayableResponse?,
    @SerializedName("stream") val stream: StreamResponse?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("progress") val progress: Int,
    @SerializedName("duration") val duration: Int,
    @SerializedName("banner") val banner: RelationBannerResponse?,
)
