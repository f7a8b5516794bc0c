/*
 * Draws the popular-lists section as a lazy item. PopularListsRow gets the section title, its list
 * cells and the live padding, and each list click goes to onClickPopularList on the listener.
 */
package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.contentdetail.rows.PopularListsRow
import app.content.click.DetailSection
import app.detail.actions.ContentClickListener

@androidx.compose.runtime.Stable
internal class PopularListsItem(
    private val item: DetailSection.PopularLists,
    private val contentDetailCellEventListener: ContentClickListener,
    private val padding: State<PaddingValues>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        // Reading padding.value here ties this item's recomposition to padding changes.
        PopularListsRow(
            contentPadding = padding.value,
            title = item.title,
            lists = item.popularListCells,
            onClick = contentDetailCellEventListener::onClickPopularList,
        )
    }
}
