package com.lorsatra.remote.model.webtoon

import com.lorsatra.remote.model.PlayableResponse
import com.lorsatra.remote.model.banner.RelationBannerResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Response model for one webtoon play. Every field is nullable except progress and duration, which
 * are non-null Ints; when the payload omits them the value they get depends on the deserializer
 * behind c_2.
 */
data class WebtoonResult(
    @c_2("content") val content: WebtoonContentResponse?,
    @c_2("next_play") val nextPlay: OtherPlayResponse?,
    @c_2("prev_play") val prevPlay: OtherPlayResponse?,
    @c_2("ping_payload") val pingPayload: String?,
    @c_2("playable") val playable: PlayableResponse?,
    @c_2("stream") val stream: StreamResponse?,
    @c_2("subtitle") val subtitle: String?,
    @c_2("title") val title: String?,
    @c_2("progress") val progress: Int,
    @c_2("duration") val duration: Int,
    @c_2("banner") val banner: RelationBannerResponse?,
)
