package app.detail2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Chooses the list composable by type, passing the same title, items and click handler to either.
 */
private class ContentListLambda(
    private val type: ContentListType,
    private val modifier: Modifier,
    private val onClick: (Any) -> Unit,
    private val title: String,
    private val contents: List<Any>,
) {

    @Composable
    operator fun invoke() {
        when (type) {
            ContentListType.DETAIL_ITEMS -> DetailItems(
                modifier = modifier,
                title = title,
                items = contents,
                onClick = onClick,
            )

            ContentListType.CLICKABLE_TEXTS -> ClickableTextSection(
                modifier = modifier,
                title = title,
                credits = contents,
                onClick = onClick,
            )
        }
    }
}
