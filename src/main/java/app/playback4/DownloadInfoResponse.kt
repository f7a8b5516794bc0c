/*
 * Holds the JSON payload describing one content item for download and playback: its stream,
 * images, timing, skippable intervals, subtitle display, deliberation data and neighbouring items.
 * Gson fills each field from the key named in its SerializedName annotation, and nullable fields
 * stay null when their key is absent. The previous and next items nest as AdjacentContentResponse,
 * which may itself carry no item.
 */
package app.playback4

import com.lorsatra.remote.info.DeliberationOldResponse
import com.lorsatra.remote.info.SkippableIntervalResponse
import com.lorsatra.remote.info.StreamResponse
import com.lorsatra.remote.info.SubtitleDisplayResponse
import com.lorsatra.remote.model.ContentItem
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.PlayableResponse
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin's non-null types here. If a key is missing, a Boolean is left false
 * and an Int or Long is left 0. The content field can also be null at runtime despite its declared
 * type.
 */
data class DownloadInfoResponse(
    @SerializedName("content")
    val content: ContentItem,
    @SerializedName("playable")
    val playable: PlayableResponse?,
    @SerializedName("ping_payload")
    val pingPayload: String?,
    @SerializedName("mapping_source")
    val mappingSource: String?,
    @SerializedName("has_sibling_episodes")
    val hasSiblingEpisodes: Boolean,
    @SerializedName("thumbnail")
    val thumbnail: ImageResponse?,
    @SerializedName("backdrop")
    val backdrop: ImageResponse?,
    @SerializedName("disable_chromecast")
    val disableChromecast: Boolean,
    @SerializedName("stream")
    val streamResponse: StreamResponse?,
    @SerializedName("start_sec")
    val startSec: Int,
    @SerializedName("ending_sec")
    val endingSec: Int,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("skippable_intervals")
    val skippableIntervals: List<SkippableIntervalResponse>?,
    @SerializedName("snap_url_prefix")
    val snapUrlPrefix: String?,
    @SerializedName("aspect_ratio")
    val aspectRatio: AspectRatio?,
    @SerializedName("subtitle_display")
    val subtitleDisplays: List<SubtitleDisplayResponse>?,
    @SerializedName("deliberation")
    val deliberation: DeliberationOldResponse?,
    @SerializedName("downloadable")
    val downloadable: Boolean,
    @SerializedName("expire_at")
    val expireAt: Long,
    @SerializedName("next_play")
    val nextPlay: AdjacentContentResponse?,
    @SerializedName("prev_play")
    val prevPlay: AdjacentContentResponse?,
    @SerializedName("additional_text")
    val additionalText: String? = null,
)
