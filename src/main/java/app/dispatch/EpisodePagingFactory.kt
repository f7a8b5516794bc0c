/*
 * Turns initial TV cells and codes into a LiveData paged list, with its page config chosen by
 * OrientationController.
 */
package app.dispatch

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.cell.TvHorizontalCell

class EpisodePagingFactory {
    operator fun invoke(
        initialList: List<TvHorizontalCell>,
        codes: List<String>,
        isPlayCell: Boolean,
        loadMoreCallback: (List<TvHorizontalCell>?) -> Unit
    ): LiveData<PagedList<TvHorizontalCell>>? {
        // With neither cells nor codes there is nothing to page, so callers get null instead of a
        // stream.
        return if (initialList.isEmpty() && codes.isEmpty()) {
            null
        } else {
            LivePagedListBuilder(
                ContentPagingFactory(initialList, codes, isPlayCell, loadMoreCallback),
                OrientationController.getPagedListConfig(initialList, codes)
            ).build()
        }
    }

}
