package app.dispatch

import androidx.paging.PagedList
import app.cell.TvHorizontalCell

/**
 * Paging configuration for a row of cells paged by content codes: pages of
 * [ContentCodePagingSource.NONE_INITIAL_LIST_PAGE_SIZE] codes, and when there is an initial list, a
 * first load that covers the whole of it and pages of its size, as the pager tiles its positions
 * by the page size.
 */
object OrientationController {
    @JvmStatic
    fun getPagedListConfig(initialList: List<TvHorizontalCell>, codes: List<String>): PagedList.Config {
        val pageSize = if (initialList.isEmpty()) ContentCodePagingSource.NONE_INITIAL_LIST_PAGE_SIZE else initialList.size
        return PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(if (initialList.isEmpty()) pageSize else initialList.size)
            .build()
    }
}
