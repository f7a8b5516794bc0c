/*
 * Gathers what a player session needs for one item: the content identity, playable and streams,
 * timing, next and previous content, subtitles, skippable intervals, banner request data and
 * sales. It extends PlayableItem, and its nested PlayerItemContent carries the item's id, type,
 * series, season, episode and titles.
 */
package app.playback2

import com.lorsatra.domain.content.entity.DeliberationOld
import com.lorsatra.domain.download.model.SkippableInterval
import com.lorsatra.domain.download.model.SubtitleDisplay
import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.theater.entity.Purchase
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.Thumbnail
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.lorsatra.wplay.core.dto.enums.StreamType
import com.lorsatra.wplay.core.dto.playable.PlayableItem
import com.lorsatra.wplay.core.dto.ratio.AspectRatio

/**
 * No property has a default, so every value must be passed at construction; nextPlay and prevPlay
 * reuse ContentDetail, the same type NextPlayContent wraps.
 */
class PlayerItem(
    val content: PlayerItemContent,
    val playable: Playable?,
    val title: String?,
    val subtitle: String?,
    val streams: List<Stream>?,
    val pingPayload: String?,
    val streamType: StreamType?,
    val startSec: Int,
    val snapUrlPrefix: String?,
    val nextPlay: ContentDetail?,
    val prevPlay: ContentDetail?,
    val backdrop: StillCut?,
    val aspectRatio: AspectRatio?,
    val subtitleDisplay: List<SubtitleDisplay>?,
    val duration: Int,
    val endingSeconds: Int,
    val deliberation: DeliberationOld?,
    val defaultMappingSource: String?,
    val skippableIntervals: List<SkippableInterval>?,
    val hasSiblingEpisodes: Boolean,
    val upcoming: Upcoming?,
    val thumbnailForCast: Thumbnail?,
    val bannerRequestId: String,
    val bannerRequestType: RelationBannerRequest.BannerType?,
    val sales: List<Sales>,
    val purchase: Purchase?,
    val additionalText: String?,
    val isDisableChromecast: Boolean,
) : PlayableItem() {

    /**
     * Only seasonId is mutable; episodeNumber defaults to 0 and titles to null, so callers may
     * omit both.
     */
    class PlayerItemContent(
        val id: String,
        val contentType: ContentType,
        val seriesId: String?,
        var seasonId: String?,
        val episodeNumber: Int? = 0,
        val titles: TitlesResponse? = null
    )
}
