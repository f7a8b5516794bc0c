/*
 * Models the response for starting playback of one video, which Gson builds from JSON by matching
 * each property to its @SerializedName key. The outer class holds stream, timing, subtitle and
 * purchase data. Content describes the item being played. AdjacentPlay wraps an
 * AdjacentContentResponse so that next_play and prev_play can each point to a neighbouring item.
 * All three classes here carry @Keep, so code shrinking does not strip them.
 */
package com.lorsatra.remote.model.playable

import androidx.annotation.Keep
import com.lorsatra.remote.info.DeliberationOldResponse
import com.lorsatra.remote.info.SkippableIntervalResponse
import com.lorsatra.remote.info.StreamResponse
import com.lorsatra.remote.info.SubtitleDisplayResponse
import com.lorsatra.remote.model.PlayableResponse
import com.lorsatra.remote.model.content.PurchaseResponse
import com.lorsatra.remote.model.content.SalesResponse
import com.lorsatra.remote.model.banner.RelationBannerResponse
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.Thumbnail
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.lorsatra.wplay.core.dto.enums.StreamType
import com.lorsatra.wplay.core.dto.ratio.AspectRatio

import com.google.gson.annotations.SerializedName

/**
 * The Int and Boolean properties are non-null primitives, while the lists and most objects are
 * nullable and may be absent; content is typed non-null. Some JSON keys differ from their property
 * names, so searches must use the key: ending_sec fills endingSeconds, thumbnail fills
 * thumbnailForCast and mapping_source fills defaultMappingSource.
 */
@Keep
class PlayableVideoResponse(
    @SerializedName("content") val content: Content,
    @SerializedName("playable") val playable: PlayableResponse?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("streams") val streams: List<StreamResponse>?,
    @SerializedName("ping_payload") val pingPayload: String?,
    @SerializedName("stream_type") val streamType: StreamType?,
    @SerializedName("start_sec") val startSec: Int,
    @SerializedName("snap_url_prefix") val snapUrlPrefix: String?,
    @SerializedName("next_play") val nextPlay: AdjacentPlay?,
    @SerializedName("prev_play") val prevPlay: AdjacentPlay?,
    @SerializedName("backdrop") val backdrop: StillCut?,
    @SerializedName("aspect_ratio") val aspectRatio: AspectRatio?,
    @SerializedName("subtitle_display") val subtitleDisplay: List<SubtitleDisplayResponse>?,
    @SerializedName("duration") val duration: Int,
    @SerializedName("ending_sec") val endingSeconds: Int,
    @SerializedName("deliberation") val deliberation: DeliberationOldResponse?,
    @SerializedName("mapping_source") val defaultMappingSource: String?,
    @SerializedName("skippable_intervals") val skippableIntervals: List<SkippableIntervalResponse>?,
    @SerializedName("has_sibling_episodes") val hasSiblingEpisodes: Boolean,
    @SerializedName("upcoming") val upcoming: Upcoming?,
    @SerializedName("thumbnail") val thumbnailForCast: Thumbnail?,
    @SerializedName("banner") val banner: RelationBannerResponse?,
    @SerializedName("purchase") val purchaseResponse: PurchaseResponse?,
    @SerializedName("additional_text") val additionalText: String?,
    @SerializedName("disable_chromecast") val isDisableChromecast: Boolean
    ) {

        // Content repeats the disable_chromecast key of the outer response. Its seasonId and
        // isDisableChromecast are var, so they can be changed after parsing. seriesId, seasonId
        // and salesResponse may be null.
        @Keep
        class Content(
            @SerializedName("id") val id: String,
            @SerializedName("content_type") val contentTypeResponse: ContentTypeResponse?,
            @SerializedName("series_id") val seriesId: String?,
            @SerializedName("season_id") var seasonId: String?,
            @SerializedName("disable_chromecast") var isDisableChromecast: Boolean,
            @SerializedName("episode_number") val episodeNumber: Int? = 0,
            @SerializedName("titles") val titles: TitlesResponse? = null,
            @SerializedName("sales") val salesResponse: List<SalesResponse>?
        )

        // AdjacentPlay adds one level of nesting, because the neighbouring item sits under a
        // content key, so both the wrapper and its content may be null.
        @Keep
        class AdjacentPlay(
            @SerializedName("content") val content: AdjacentContentResponse?
        )
}
