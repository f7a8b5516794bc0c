/*
 * Builds a HomeRecommendationStats record for a clicked cell, locating its row within the adapter
 * and its position within that row. The cell's content code and the row's narration are passed
 * through unchanged, along with the caller's searchedValue.
 */
package app.tracking

import androidx.leanback.widget.Row
import androidx.leanback.widget.ArrayObjectAdapter
import app.cell.TvHorizontalCell
import app.tvhome.BannerItem
import app.ui.card.RowViewHolder
import com.lorsatra.wplay.core.stats.HomeRecommendationStats

object HomeRecommendationStatsFactory {
    fun generateFromTvRow(
        cell: TvHorizontalCell,
        row: Row,
        adapter: ArrayObjectAdapter,
        searchedValue: Long = 0L
    ): HomeRecommendationStats? {
        // Returns null when the row is not a RowViewHolder, so no stats are produced.
        if (row !is RowViewHolder) return null
        val contentsCode = cell.contentCode
        val feed = row.row.narration
        // A leading banner row is not counted in the row index
        val rowIndex = adapter.indexOf(row).run {
            // An empty adapter has no first item, so no banner adjustment is made. For example,
            // adapter index 3 with a banner row at index 0 gives rowIndex 2.
            val firstItem = if (adapter.size() > 0) adapter[0] else null
            if ((firstItem as? RowViewHolder)?.row?.dataList?.firstOrNull() is BannerItem) {
                this - 1
            } else this
        }
        // This is -1 when the cell is not in the row's data list.
        val itemIndex = row.row.dataList.indexOf(cell)
        return HomeRecommendationStats(contentsCode, feed, rowIndex, itemIndex, searchedValue)
    }
}
