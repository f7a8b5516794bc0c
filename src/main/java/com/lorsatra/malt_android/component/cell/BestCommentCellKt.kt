/*
 * Wraps a view-based best-comment cell for Compose: AndroidView builds the view once through a
 * factory object, then hands the built cell to an update object that applies the same nine
 * arguments again on every recomposition.
 */
package com.lorsatra.malt_android.component.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun MaltBestCommentCell(
        modifier: Modifier = Modifier,
        userCode: String,
        name: String,
        thumbnailUri: String,
        score: Float,
        content: String,
        badges: List<MaltBestCommentCell.BadgeType>,
        showMore: Boolean,
        onProfileClick: (String, String) -> Unit = { _, _ -> },
        onClick: () -> Unit = {},
) {
    // Factory and update get identical argument lists in the same order, so a new parameter must
    // be passed to both, or freshly built cells and recomposed cells would show different data.
    AndroidView(
            factory = {
                app.comment3.BestCommentCellFactoryLambda(
                    thumbnailUri, name, score, content, badges, showMore, onProfileClick, userCode, onClick,
                ).invoke(it)
            },
            modifier = modifier,
            update = { cell ->
                app.comment3.BestCommentCellLambda(
                    thumbnailUri, name, score, content, badges, showMore, onProfileClick, userCode, onClick,
                ).invoke(cell)
            },
    )
}
