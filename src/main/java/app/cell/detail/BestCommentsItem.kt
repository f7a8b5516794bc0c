/*
 * Draws the best-comments section as a lazy list item. It hands the section's comments and the
 * live padding to BestCommentsRow, and routes the row's profile and show-more clicks to the shared
 * ContentClickListener.
 */
package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.contentdetail.rows.BestCommentsRow
import app.content.click.DetailSection
import app.detail.actions.ContentClickListener

@androidx.compose.runtime.Stable
internal class BestCommentsItem(
    private val item: DetailSection.BestComments,
    private val contentDetailCellEventListener: ContentClickListener,
    private val padding: State<PaddingValues>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        // The method references are bound to this listener instance, so clicks go straight to it
        // without wrapping lambdas.
        BestCommentsRow(
            contentPadding = padding.value,
            comments = item.bestComments,
            onClickProfile = contentDetailCellEventListener::onClickProfile,
            onClickCommentShowMore = contentDetailCellEventListener::onClickCommentShowMore,
        )
    }
}
