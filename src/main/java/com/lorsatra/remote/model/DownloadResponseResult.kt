package com.lorsatra.remote.model

import com.lorsatra.remote.model.playable.PlayableVideo
import com.lorsatra.wplay.core.dto.enums.StreamType
import com.lorsatra.wplay.core.dto.info.DeliberationOld
import com.lorsatra.wplay.core.dto.info.SubtitleDisplay
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import com.lorsatra.wplay.core.dto.stream.StreamResponse

import com.google.gson.annotations.SerializedName

/**
 * Response model for a download request; each property is bound to the snake_case JSON key given
 * in its SerializedName annotation. Only nextPlay and prevPlay are nullable, so every other key is expected
 * in the payload. The start, ending and duration values are whole seconds, and expireAt is a Long,
 * while the other numeric fields are Int.
 */
data class DownloadResponseResult(
    @SerializedName("content") val content: ContentItem,
    @SerializedName("playable") val playable: DownloadPlayable,
    @SerializedName("ping_payload") val pingPayload: String,
    @SerializedName("mapping_source") val mappingSource: String,
    @SerializedName("has_sibling_episodes") val hasSiblingEpisodes: Boolean,
    @SerializedName("thumbnail") val thumbnail: ImageResponse,
    @SerializedName("backdrop") val backdrop: ImageResponse,
    @SerializedName("disable_chromecast") val disableChromecast: Boolean,
    @SerializedName("stream") val stream: StreamResponse,
    @SerializedName("stream_type") val streamType: StreamType,
    @SerializedName("start_sec") val startSec: Int,
    @SerializedName("ending_sec") val endingSec: Int,
    @SerializedName("duration") val duration: Int,
    @SerializedName("skippable_intervals") val skippableIntervals: List<SkippableInterval>,
    @SerializedName("snap_url_prefix") val snapUrlPrefix: String,
    @SerializedName("aspect_ratio") val aspectRatio: AspectRatio,
    @SerializedName("subtitle_display") val subtitleDisplay: List<SubtitleDisplay>,
    @SerializedName("deliberation") val deliberation: DeliberationOld,
    @SerializedName("downloadable") val downloadable: Boolean,
    @SerializedName("expire_at") val expireAt: Long,
    @SerializedName("next_play") val nextPlay: PlayableVideo.AdjacentPlay?,
    @SerializedName("prev_play") val prevPlay: PlayableVideo.AdjacentPlay?,
)
