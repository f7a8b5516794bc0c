/*
 * Embeds an Android comment cell view in Compose through AndroidView. The factory lambda builds
 * the view from a Context, and the update lambda applies the same arguments to that view again
 * when it runs.
 */
package app.comment3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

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
    // Both lambdas take the same eight arguments in the same order, so a change to one call must
    // be made in the other too.
    AndroidView(
        factory = { context ->
            CommentCellFactoryLambda(
                thumbnailUri, name, content, onProfileClick, userCode, onContentClick, rating, highlighted,
            ).invoke(context)
        },
        modifier = modifier,
        update = { view ->
            CommentCellLambda(
                thumbnailUri, name, content, onProfileClick, userCode, onContentClick, rating, highlighted,
            ).invoke(view)
        },
    )
}
