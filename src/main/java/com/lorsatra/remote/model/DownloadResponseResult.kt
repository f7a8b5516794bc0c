package com.lorsatra.remote.model

import com.lorsatra.remote.model.playable.PlayableVideo
import com.lorsatra.wplay.core.dto.enums.StreamType
import com.lorsatra.wplay.core.dto.info.DeliberationOld
import com.lorsatra.wplay.core.dto.info.SubtitleDisplay
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import com.lorsatra.wplay.core.dto.stream.StreamResponse

import com.google.gson.annotations.SerializedName as c_2

/**
 * Response model for a download request; each property is bound to the snake_case JSON key given
 * in its c_2 annotation. Only nextPlay and prevPlay are nullable, so every other key is expected
 * in the payload. The start, ending and duration values are whole seconds, and expireAt is a Long,
 * while the other numeric fields are Int.
 */
data class DownloadResponseResult(
    @c_2("content") val content: ContentItem,
    @c_2("playable") val playable: DownloadPlayable,
    @c_2("ping_payload") val pingPayload: String,
    @c_2("mapping_source") val mappingSource: String,
    @c_2("has_sibling_episodes") val hasSiblingEpisodes: Boolean,
    @c_2("thumbnail") val thumbnail: ImageResponse,
    @c_2("backdrop") val backdrop: ImageResponse,
    @c_2("disable_chromecast") val disableChromecast: Boolean,
    @c_2("stream") val stream: StreamResponse,
    @c_2("stream_type") val streamType: StreamType,
    @c_2("start_sec") val startSec: Int,
    @c_2("ending_sec") val endingSec: Int,
    @c_2("duration") val duration: Int,
    @c_2("skippable_intervals") val skippableIntervals: List<SkippableInterval>,
    @c_2("snap_url_prefix") val snapUrlPrefix: String,
    @c_2("aspect_ratio") val aspectRatio: AspectRatio,
    @c_2("subtitle_display") val subtitleDisplay: List<SubtitleDisplay>,
    @c_2("deliberation") val deliberation: DeliberationOld,
    @c_2("downloadable") val downloadable: Boolean,
    @c_2("expire_at") val expireAt: Long,
    @c_2("next_play") val nextPlay: PlayableVideo.AdjacentPlay?,
    @c_2("prev_play") val prevPlay: PlayableVideo.AdjacentPlay?,
)
