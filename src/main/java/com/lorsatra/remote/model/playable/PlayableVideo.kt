/*
 * Gson model for one playable video response. It carries the content identity, the streams and
 * their type, start and ending seconds, duration, skippable intervals, subtitle display and links
 * to the next and previous items. It extends PlayableItem, so it can be passed wherever that type
 * is expected. Each neighbour comes as an AdjacentPlay wrapping an optional AdjacentContent.
 * Reaching the next item therefore takes two null checks (nextPlay?.content) before
 * NextPlayContent.fromContent can be called.
 */
package com.lorsatra.remote.model.playable

import com.lorsatra.remote.model.PlayableResponse
import com.lorsatra.remote.model.content.PurchaseResponse
import com.lorsatra.remote.model.banner.RelationBannerResponse
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.Thumbnail
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.lorsatra.wplay.core.dto.enums.StreamType
import com.lorsatra.wplay.core.dto.info.DeliberationOld
import com.lorsatra.wplay.core.dto.info.SkippableInterval
import com.lorsatra.wplay.core.dto.info.SubtitleDisplay
import com.lorsatra.wplay.core.dto.playable.PlayableItem
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import com.lorsatra.wplay.core.dto.stream.StreamResponse

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys map to differently named properties: mapping_source to defaultMappingSource,
 * thumbnail to thumbnailForCast, ending_sec to endingSeconds and purchase to purchaseResponse.
 * Search by the JSON key when matching the API. startSec, duration, endingSeconds and
 * hasSiblingEpisodes are non-null primitives.
 */
class PlayableVideo(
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
    @SerializedName("subtitle_display") val subtitleDisplay: List<SubtitleDisplay>?,
    @SerializedName("duration") val duration: Int,
    @SerializedName("ending_sec") val endingSeconds: Int,
    @SerializedName("deliberation") val deliberation: DeliberationOld?,
    @SerializedName("mapping_source") val defaultMappingSource: String?,
    @SerializedName("skippable_intervals") val skippableIntervals: List<SkippableInterval>?,
    @SerializedName("has_sibling_episodes") val hasSiblingEpisodes: Boolean,
    @SerializedName("upcoming") val upcoming: Upcoming?,
    @SerializedName("thumbnail") val thumbnailForCast: Thumbnail?,
    @SerializedName("banner") val banner: RelationBannerResponse?,
    @SerializedName("purchase") val purchaseResponse: PurchaseResponse?,
) : PlayableItem() {
    // A slimmer form of AdjacentContent for the current video. It has the same id, type, season,
    // Chromecast and episode keys, but no poster, artworks or playability. titles is optional
    // here, while it is required in AdjacentContent.
    class Content(
        @SerializedName("id") val id: String,
        @SerializedName("content_type") val contentTypeResponse: ContentTypeResponse?,
        @SerializedName("season_id") var seasonId: String?,
        @SerializedName("disable_chromecast") var isDisableChromeCast: Boolean,
        @SerializedName("episode_number") val episodeNumber: Int? = 0,
        @SerializedName("titles") val titles: TitlesResponse? = null,
    )

    // Reads the neighbour from a "content" key. Both the wrapper (nextPlay or prevPlay) and its
    // content are nullable, so each must be checked before use.
    class AdjacentPlay(
        @SerializedName("content") val content: AdjacentContent?,
    )
}
