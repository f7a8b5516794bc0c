package tvcell

import app.tvbadge.TvBadge
import app.cell.TvHorizontalCell
import com.lorsatra.wplay.core.dto.aiocontent.Media
import app.rating5.VideoQuality
import app.tvhome.TvHomeContent

/**
 * Maps a home-screen content item to a horizontal TV cell. Preview media, deeplinks, genres and
 * release date are always left empty or null here, whatever the source holds.
 */
fun TvHomeContent.toTvHorizontalCell(
    isPlayCell: Boolean,
    badgeMapper: (TvHomeContent) -> List<TvBadge>
): TvHorizontalCell {
    // Stream spec values that VideoQuality.find cannot resolve are dropped, so an unknown value
    // shrinks the list rather than failing the mapping.
    val streamSpecs = streamSpecs.mapNotNull { VideoQuality.find(it) }
    
    return TvHorizontalCell(
        id = code,
        title = title.orEmpty(),
        cellType = "tv_horizontal",
        playable = isPlayCell,
        media = thumbnail?.let { thumb ->
            Media.of(
                Media.MediaModel(
                    small = thumb.small,
                    medium = thumb.medium,
                    large = thumb.large,
                    xlarge = thumb.xlarge,
                    original = thumb.original
                )
            )
        },
        previewMedia = null,
        deeplinks = emptyList(),
        badges = badgeMapper(this),
        duration = duration,
        story = story,
        stillCut = stillcut,
        filmRatingCode = filmRationCode,
        predictedRating = predictedRating,
        ratingsAvg = ratingsAvg,
        upcoming = upcoming,
        episodeCount = episodeCount,
        titleLogo = titleLogo,
        genres = emptyList(),
        streamSpecs = streamSpecs,
        mappingSource = mappingSource,
        releaseDate = null
    )
}
