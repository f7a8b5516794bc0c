package app.comment3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.comment3.MaltCommentCell as MaltCommentCellView

/**
 * Wraps the classic view so it can be placed in Compose; every parameter is pushed onto the view
 * on creation and again on each recomposition.
 */
@Composable
public fun MaltCommentCell(
    modifier: Modifier = Modifier,
    userCode: String,
    name: String,
    thumbnailUri: String,
    rating: Float?,
    content: String,
    highlighted: Boolean,
    onProfileClick: (userCode: String, name: String) -> Unit = { _, _ -> },
    onContentClick: (userCode: String) -> Unit = {},
) {
    AndroidView(
        factory = { context ->
            MaltCommentCellView(context).apply {
                // Rendering here as well as in update keeps a freshly created view filled before
                // its first update pass.
                renderComment(thumbnailUri, name, content, rating, highlighted)
                // Listeners are rebound in update too, so clicks always use the latest userCode
                // and name rather than the values captured at creation.
                setOnProfileClickListener { onProfileClick(userCode, name) }
                setOnContentClickListener { onContentClick(userCode) }
            }
        },
        modifier = modifier,
        update = { view ->
            view.renderComment(thumbnailUri, name, content, rating, highlighted)
            view.setOnProfileClickListener { onProfileClick(userCode, name) }
            view.setOnContentClickListener { onContentClick(userCode) }
        },
    )
}
