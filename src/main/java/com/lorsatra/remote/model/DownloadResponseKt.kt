/*
 * Flattens a download API result into a DownloadInfo by copying its content, artwork, stream,
 * timing and skip-interval fields, with null-safe fallbacks. The adjacent next and previous items
 * go through the private toEpisode helper, so the DownloadInfo can link to neighbouring episodes.
 * The JvmName annotation fixes the generated class name that Java callers use.
 */
@file:JvmName("DownloadResponseKt")

package com.lorsatra.remote.model

import com.lorsatra.remote.model.playable.AdjacentContent
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.Poster
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.episode.Episode
import com.lorsatra.wplay.core.dto.info.DownloadInfo

fun DownloadResponseResult.toDownloadInfo(): DownloadInfo {
    return DownloadInfo().apply {
        code = content.id
        // Picks the first non-null title in the order long, medium, short, original, and is null
        // if all four are missing; tvEpisodeTitle repeats the same chain.
        title = content.titles?.long ?: content.titles?.medium ?: content.titles?.short ?: content.titles?.original
        contentTypeResponse = ContentTypeResponse.getContentType(content.contentType?.typeName)
        // Defaults to an empty string rather than null when there is no short title.
        subTitle = content.titles?.short ?: ""
        stillCut = StillCut().apply {
            // Both original and fullhd take the fullhd thumbnail, and every size is null when
            // artworks or thumbnail is missing.
            original = content.artworks?.thumbnail?.fullhd
            small = content.artworks?.thumbnail?.small
            medium = content.artworks?.thumbnail?.medium
            large = content.artworks?.thumbnail?.large
            xlarge = content.artworks?.thumbnail?.xlarge
            fullhd = content.artworks?.thumbnail?.fullhd
        }
        poster = Poster().apply {
            // Unlike stillCut, the poster reads the result's own thumbnail directly, not
            // content.artworks.
            original = thumbnail.fullhd
            small = thumbnail.small
            medium = thumbnail.medium
            large = thumbnail.large
            xLarge = thumbnail.xlarge
        }
        description = content.description
        duration = this@toDownloadInfo.duration

        // startSec is stored twice, once widened to Long as startTime and once unchanged as
        // beginningSec.
        startTime = this@toDownloadInfo.startSec.toLong()
        source = stream.source
        // The token and pingPayload fields both receive pingPayload.
        token = this@toDownloadInfo.pingPayload

        endingSeconds = this@toDownloadInfo.endingSec

        beginningSec = this@toDownloadInfo.startSec
        // Uses the first interval whose type is "opening"; with none, for example only an "ending"
        // interval, both the opening start and end become 0.
        openingBeginningSec = this@toDownloadInfo.skippableIntervals.find { it.type == "opening" }?.fromSec ?: 0
        openingEndingSec = this@toDownloadInfo.skippableIntervals.find { it.type == "opening" }?.toSec ?: 0
        // Each neighbour is null when its play entry or that entry's content is null.
        nextEpisode = (nextPlay?.content)?.toEpisode()
        previousEpisode = (prevPlay?.content)?.toEpisode()
        deliberation = this@toDownloadInfo.deliberation
        siblingEpisodes = null

        thumbnailUrlPrefix = this@toDownloadInfo.snapUrlPrefix
        // Always a one-element list holding the single stream.
        streams = listOf(stream)
        subtitleDisplays = this@toDownloadInfo.subtitleDisplay

        tvSeasonTitle = content.titles?.season
        // A missing episodeNumber gives 0.
        tvEpisodeNumber = content.episodeNumber?.toInt() ?: 0
        tvEpisodeTitle = content.titles?.long ?: content.titles?.medium ?: content.titles?.short ?: content.titles?.original
        tvEpisodeDisplayNumber = content.episodeNumber.toString()

        tvSeasonStillcut = StillCut().apply {
            original = thumbnail.fullhd
            small = thumbnail.small
            medium = thumbnail.medium
            large = thumbnail.large
            xlarge = thumbnail.xlarge
            fullhd = thumbnail.fullhd
        }

        aspectRatio = this@toDownloadInfo.aspectRatio

        tvSeasonCode = content.seasonId
        tvSeasonNumber = 0

        contentCode = content.id

        pingPayload = this@toDownloadInfo.pingPayload
        isDisableChromeCast = this@toDownloadInfo.disableChromecast
        defaultMappingSource = this@toDownloadInfo.mappingSource
        streamType = this@toDownloadInfo.streamType

        expireAt = this@toDownloadInfo.expireAt
    }
}

/**
 * Builds an Episode from adjacent content; duration falls back to 0 without playability data.
 */
private fun AdjacentContent.toEpisode() = Episode().apply {
    code = this@toEpisode.id
    contentTypeResponse = contentType
    title = this@toEpisode.titles.title
    poster = this@toEpisode.poster

    tvSeasonCode = this@toEpisode.seasonId
    isDisableChromecast = this@toEpisode.isDisableChromeCast

    duration = this@toEpisode.playabilityResponse?.duration ?: 0

    // An Upcoming object is always created, with null dDay and phrase when upcoming data is
    // absent.
    upcomingInfo = Upcoming().apply {
        dDay = this@toEpisode.playabilityResponse?.upcoming?.dDay
        releaseDatePhrase = this@toEpisode.playabilityResponse?.upcoming?.releaseDataPhrase
    }

    // The stillcut stays null when artworks is null, and only its sizes can be null otherwise.
    stillcut = this@toEpisode.artworks?.let { artworks ->
        StillCut().apply {
            fullhd = artworks.thumbnail?.fullhd
            xlarge = artworks.thumbnail?.xlarge
            large = artworks.thumbnail?.large
            medium = artworks.thumbnail?.medium
            small = artworks.thumbnail?.small
        }
    }
}
