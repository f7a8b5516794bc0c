/*
 * Converts a TvHomeContent into a TvHorizontalCell of type "tv_horizontal", copying its metadata
 * and recasting its thumbnail sizes and stream specs into the cell's Media and VideoQuality types.
 */
package tvcell

import app.tvbadge.TvBadge
import app.cell.TvHorizontalCell
import com.lorsatra.wplay.core.dto.aiocontent.Media
import app.rating5.VideoQuality
import app.tvhome.TvHomeContent

/**
 * badgeMapper is called once, with this content, to produce the cell's legacy badges.
 */
fun TvHomeContent.toTvHorizontalCell(
    isPlayCell: Boolean,
    badgeMapper: (TvHomeContent) -> List<TvBadge>
): TvHorizontalCell {
    // Keeps only specs that VideoQuality.find resolves, silently dropping the rest; this local
    // shadows the receiver property, so the cell below gets the filtered list.
    val streamSpecs = streamSpecs.mapNotNull { VideoQuality.find(it) }
    
    // A null title becomes an empty string and a null thumbnail gives null media; otherwise five
    // sizes are copied, with fullhd and tizenPreview left null.
    return TvHorizontalCell(
        contentCode = code,
        title = title.orEmpty(),
        cellType = "tv_horizontal",
        isPlayCell = isPlayCell,
        media = thumbnail?.let { thumb ->
            Media.of(
                Media.MediaModel(
                    small = thumb.small,
                    medium = thumb.medium,
                    large = thumb.large,
                    xlarge = thumb.xlarge,
                    fullhd = null,
                    original = thumb.original,
                    tizenPreview = null
                )
            )
        },
        titles = null,
        // The mapper gives the legacy badges; the cell turns them into cell badges when drawn.
        badges = emptyList(),
        legacyBadges = badgeMapper(this),
        duration = duration,
        story = story,
        stillCut = stillcut,
        filmRatingCode = filmRationCode,
        ratingsPredicted = predictedRating,
        ratingsAvg = ratingsAvg,
        upcoming = upcoming,
        episodeCount = episodeCount,
        titleLogo = titleLogo,
        playabilitySources = emptyList(),
        streamSpecs = streamSpecs,
        mappingSource = mappingSource,
        relation = null
    )
}
