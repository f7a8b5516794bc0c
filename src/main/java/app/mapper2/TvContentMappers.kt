/*
 * Converts legacy Content into two display models: TvHomeContent for home rows and
 * TvHorizontalCell for horizontal lists. Both mappings pick the mapping source that matches
 * watchingSource, convert the title logo the same way, and read duration as seconds. Image size
 * fields are copied into Media models with no tizen preview.
 */
package app.mapper2

import app.tvhome.TvHomeContent
import app.cell.TvHorizontalCell
import app.tvbadge.TvBadge
import app.rating5.VideoQuality
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.TitleLogo
import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.content.LegacyTitleLogoResponse
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A missing image gives Media.emptyMedia() rather than null, a missing src becomes an empty
 * string, and width and height are passed through.
 */
fun LegacyTitleLogoResponse.toTitleLogo(): TitleLogo {
    val media = this.image?.let { img ->
        Media.of(
            Media.MediaModel(
                small = img.small,
                medium = img.medium,
                large = img.large,
                xlarge = img.xlarge,
                fullhd = img.fullhd,
                tizenPreview = null,
            )
        )
    } ?: Media.emptyMedia()

    return TitleLogo(
        src = src ?: "",
        image = media,
        width = width,
        height = height,
    )
}

/**
 * When mappingSources is null or has no entry equal to watchingSource, the mapping source is built
 * from an empty string. Duration is read as seconds, so 5400 becomes a 90-minute Duration. Missing
 * text fields such as code, title, updateType, badgeText and hanmadi become empty strings.
 */
fun Content.toTvHomeContent(): TvHomeContent {
    // The mapping source entry that matches the source currently being watched
    val watchingSourceItem = mappingSources?.firstOrNull { it.mappingSource == watchingSource }
    return TvHomeContent(
        code = this.code ?: "",
        title = this.title ?: "",
        titleLogo = this.titleLogo?.toTitleLogo(),
        streamSpecs = this.streamSpecs ?: emptyList(),
        mappingSource = MappingSource(watchingSourceItem?.mappingSource ?: ""),
        thumbnail = this.thumbnail,
        duration = this.duration.toDuration(DurationUnit.SECONDS),
        story = this.story,
        stillcut = this.stillcut,
        filmRationCode = this.filmRationCode,
        predictedRating = this.predictedRating,
        ratingsAvg = this.ratingsAvg,
        upcoming = this.upcomingInfo,
        episodeCount = this.episodeCount,
        updateType = this.updateType ?: "",
        badgeText = this.badgeText ?: "",
        hanmadi = this.hanmadi ?: "",
    )
}

/**
 * enable sets isPlayCell, and badgeMapper builds legacyBadges from the whole content. badges and
 * playabilitySources are always empty lists, and titles is always null.
 */
fun Content.toTvHorizontalCell(
    enable: Boolean,
    badgeMapper: (Content) -> List<TvBadge>
): TvHorizontalCell {
    // Uses the same matching as toTvHomeContent, so both models carry the same mapping source for
    // the same content.
    val watchingSourceItem = mappingSources?.firstOrNull { it.mappingSource == watchingSource }
    // Unlike the title logo, a missing thumbnail leaves media null. The fullhd slot is filled from
    // the thumbnail's original size. Stream specs that VideoQuality.find cannot match are dropped.
    // The cell type is the fixed string "tv_horizontal".
    return TvHorizontalCell(
        contentCode = code ?: "",
        title = title ?: "",
        cellType = "tv_horizontal",
        isPlayCell = enable,
        media = thumbnail?.let { thumb ->
            Media.of(
                Media.MediaModel(
                    small = thumb.small,
                    medium = thumb.medium,
                    large = thumb.large,
                    xlarge = thumb.xlarge,
                    fullhd = thumb.original,
                    tizenPreview = null,
                )
            )
        },
        titles = null,
        badges = listOf(),
        legacyBadges = badgeMapper(this),
        duration = duration.toDuration(DurationUnit.SECONDS),
        story = story,
        stillCut = this.stillcut,
        filmRatingCode = this.filmRationCode,
        ratingsPredicted = this.predictedRating,
        ratingsAvg = this.ratingsAvg,
        upcoming = this.upcomingInfo,
        episodeCount = this.episodeCount,
        titleLogo = this.titleLogo?.toTitleLogo(),
        playabilitySources = listOf(),
        streamSpecs = this.streamSpecs?.mapNotNull { VideoQuality.find(it) } ?: listOf(),
        mappingSource = MappingSource(watchingSourceItem?.mappingSource ?: ""),
        null,
    )
}
