package app.content.state

import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.share.entity.TitleLogo
import kotlin.time.Duration
import ui.badge.DisplayBadge

/**
 * What the TV focus panel shows for the item that holds focus: a content, a banner or category,
 * an empty row, nothing, or the placeholder before anything is chosen.
 */
sealed class ContentState {

    /** A content cell; titleLogo may be filled in later, after the cell was focused. */
    data class Content2(
        val id: String,
        val titleLogo: TitleLogo?,
        val original: String,
        val short: String,
        val duration: Duration,
        val episodeCount: Int,
        val ratingsAvg: Double,
        val ratingsPredicted: Double,
        val story: String,
        val stillCut: String,
        val cellBadges: List<CellBadge>,
        val iconBadges: List<DisplayBadge>,
    ) : ContentState()

    data class Banner2(
        val title: String,
        val subTitle: String,
        val stillCut: String,
    ) : ContentState()

    data class Empty(val rowTitle: String) : ContentState()

    object Hidden : ContentState()

    object Placeholder : ContentState()
}
