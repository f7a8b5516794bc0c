/*
 * Renders friend comments as a lazy item. FriendCommentsRow gets the section's comments and uses
 * its totalCount as the writer count. Profile and show-more clicks go to the listener, and the
 * more button runs a remembered SwitchAction built from 19, the listener and the section.
 */
package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.actions.SwitchAction
import app.contentdetail.rows.FriendCommentsRow
import app.content.click.DetailSection
import app.detail.actions.ContentClickListener

@androidx.compose.runtime.Stable
internal class FriendCommentsItem(
    private val item: DetailSection.FriendComments,
    private val contentDetailCellEventListener: ContentClickListener,
    private val padding: State<PaddingValues>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        // Kept across recompositions until the listener or section changes, so every onMore press
        // calls the same action instance.
        val onClickFriendCommentsMoreAction = remember(contentDetailCellEventListener, item) {
            SwitchAction(
                19,
                contentDetailCellEventListener,
                item,
            )
        }
        FriendCommentsRow(
            contentPadding = padding.value,
            writerCount = item.totalCount,
            comments = item.friendComments,
            onClickProfile = contentDetailCellEventListener::onClickProfile,
            onClickCommentShowMore = contentDetailCellEventListener::onClickCommentShowMore,
            onMore = { onClickFriendCommentsMoreAction() },
        )
    }
}
