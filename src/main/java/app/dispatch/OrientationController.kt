package app.dispatch

import androidx.paging.PagedList
import app.cell.TvHorizontalCell

/**
 * Paging configuration for a row of cells paged by content codes: pages of
 * [ContentCodePagingSource.NONE_INITIAL_LIST_PAGE_SIZE] codes, and a first load that covers the
 * whole initial list when there is one.
 */
object OrientationController {
    @JvmStatic
    fun getPagedListConfig(initialList: List<TvHorizontalCell>, codes: List<String>): PagedList.Config {
        val pageSize = ContentCodePagingSource.NONE_INITIAL_LIST_PAGE_SIZE
        return PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(if (initialList.isEmpty()) pageSize else initialList.size)
            .build()
    }
}
