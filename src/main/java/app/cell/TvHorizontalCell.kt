/*
 * Holds the data for one horizontal TV cell (content code, title, media, ratings, still cut,
 * upcoming info, playability sources, stream specs, mapping source and relation) as an immutable
 * data class. Its one method gives callers a single badge list, whichever of the two badge lists
 * was filled.
 */
package app.cell

import android.content.Context
import app.cell.mapping.toCellBadge
import app.tvbadge.TvBadge
import app.rating5.VideoQuality
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.content.entity.ContentSource
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.TitleLogo
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import kotlin.time.Duration

/**
 * Horizontal cell data for TV rendering.
 */
data class TvHorizontalCell(
    val contentCode: String,
    val title: String?,
    val cellType: String,
    val isPlayCell: Boolean,
    val media: Media?,
    val titles: TitlesResponse?,
    val badges: List<CellBadge>,
    val legacyBadges: List<TvBadge>,
    val duration: Duration,
    val story: String?,
    val stillCut: StillCut?,
    val filmRatingCode: Int,
    val ratingsPredicted: Double,
    val ratingsAvg: Double,
    val upcoming: Upcoming?,
    val episodeCount: Int,
    val titleLogo: TitleLogo?,
    val playabilitySources: List<ContentSource>,
    val streamSpecs: List<VideoQuality>,
    val mappingSource: MappingSource,
    val relation: ContentRelation?,
) {
    /**
     * Returns badges to be rendered on the cell.
     * Prefers mapped CellBadge objects; falls back to legacy TvBadge mapping when empty.
     */
    fun getCellBadges(context: Context) =
        badges.ifEmpty {
            // This lambda runs only when badges is empty, so the Context is used only on this
            // path. Legacy badges are ignored whenever badges has at least one entry.
            legacyBadges.toCellBadge(context)
        }
}
