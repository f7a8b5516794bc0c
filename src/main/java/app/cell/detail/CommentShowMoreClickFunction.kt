/*
 * Adapts ContentClickListener to a plain (String) -> Unit, forwarding each content app id
 * unchanged to onClickCommentShowMore.
 */
package app.cell.detail

import app.detail.actions.ContentClickListener

@androidx.compose.runtime.Stable
internal class CommentShowMoreClickFunction(
    private val clickListener: ContentClickListener,
) : (String) -> Unit {
    override fun invoke(
        contentAppId: String,
    ) {
        clickListener.onClickCommentShowMore(contentAppId)
    }
}
