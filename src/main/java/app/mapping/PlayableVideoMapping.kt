/*
 * Converts the playback response into a PlayerItem, using mostly direct field copies and nested
 * toDto calls. Neighbouring episodes are converted through toAdjacentDto. Where the server leaves
 * something out, the code derives a value: content type, banner fields, the sales list and the
 * Chromecast flag. Nullable nested lists and objects stay null when absent, except sales, which
 * becomes an empty list.
 */
package app.mapping

import app.mapper.toDto
import app.mapper2.toDto
import app.playback2.ContentDetail
import app.playback2.PlayerItem
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest
import com.lorsatra.remote.model.playable.AdjacentContentResponse
import com.lorsatra.remote.model.playable.PlayableVideoResponse

/**
 * Maps the content part of a next or previous entry. Only contentType, playability and artworks
 * pass through converters, and each of them stays null when the response omits it.
 */
fun AdjacentContentResponse.toAdjacentDto(): ContentDetail {
    return ContentDetail(
        id = this.id,
        contentType = contentType?.toDto(),
        titles = titles,
        poster = poster,
        seasonId = seasonId,
        isDisableChromecast = isDisableChromecast,
        playability = playabilityResponse?.toDto(),
        artworks = artworks?.toDto(),
        episodeNumber = episodeNumber,
    )
}

fun PlayableVideoResponse.toDto(): PlayerItem {
    // A server-supplied content type always wins. Without one, the item counts as an episode when
    // a season or series id exists and differs from its own id. For example, seasonId 7 with id 9
    // gives TV_EPISODES, while seasonId 9 with id 9 and no seriesId gives MOVIES.
    val type: ContentType = content.contentTypeResponse?.toDto()
        ?: let {
            if (
                ((content.seasonId != null) && (content.seasonId != content.id)) ||
                ((content.seriesId != null) && (content.seriesId != content.id))
            ) {
                ContentType.TV_EPISODES
            } else {
                ContentType.MOVIES
            }
        }
    return PlayerItem(
        content = PlayerItem.PlayerItemContent(
            id = content.id,
            contentType = type,
            seriesId = content.seriesId,
            seasonId = content.seasonId,
            episodeNumber = content.episodeNumber,
            titles = content.titles,
        ),
        playable = playable?.toDto(),
        title = title,
        subtitle = subtitle,
        streams = streams?.map { it.toDto() },
        pingPayload = pingPayload,
        streamType = streamType,
        startSec = startSec,
        snapUrlPrefix = snapUrlPrefix,
        nextPlay = nextPlay?.content?.toAdjacentDto(),
        prevPlay = prevPlay?.content?.toAdjacentDto(),
        backdrop = backdrop,
        aspectRatio = aspectRatio,
        subtitleDisplay = subtitleDisplay?.map { it.toDto() },
        duration = duration,
        endingSeconds = endingSeconds,
        deliberation = deliberation?.toDto(),
        defaultMappingSource = defaultMappingSource,
        skippableIntervals = skippableIntervals?.map { it.toDto() },
        hasSiblingEpisodes = hasSiblingEpisodes,
        upcoming = upcoming,
        thumbnailForCast = thumbnailForCast,
        bannerRequestId = this.banner?.id.orEmpty(),
        bannerRequestType = RelationBannerRequest.BannerType.find(this.banner?.type.orEmpty()),
        sales = this.content.salesResponse?.map { it.toDto() }.orEmpty(),
        purchase = this.purchaseResponse?.toDto(),
        additionalText = additionalText,
        isDisableChromecast = this.isDisableChromecast || content.isDisableChromecast,
    )
}
