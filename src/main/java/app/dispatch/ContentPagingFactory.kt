/*
 * Builds a new code-based paging source from the same prebuilt cells, codes, play flag and
 * callback each time paging asks for one.
 */
package app.dispatch

import androidx.paging.DataSource
import app.cell.TvHorizontalCell

class ContentPagingFactory(
    private val initialList: List<TvHorizontalCell>,
    private val codes: List<String>,
    private val isPlayCell: Boolean,
    private val loadMoreCallback: (List<TvHorizontalCell>?) -> Unit
) : DataSource.Factory<Int, TvHorizontalCell>() {
    override fun create(): DataSource<Int, TvHorizontalCell> {
        return ContentCodePagingSource(initialList, codes, isPlayCell, loadMoreCallback)
    }
}
