/*
 * Holds the arguments of a content list section, and its composable invoke picks a renderer by
 * list type. DetailItems and ClickableTextSection both receive the same modifier, title and click
 * callback.
 */
package app.detail2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import content.detail.ui.ContentDetailInformationBottomSheet

private class ContentListLambda(
    private val type: ContentListType,
    private val modifier: Modifier,
    private val onClick: (String) -> Unit,
    private val title: String,
    private val contents: List<ContentDetailInformationBottomSheet.DetailItem>,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (type) {
            ContentListType.DETAIL_ITEMS -> DetailItems(
                modifier = modifier,
                title = title,
                items = contents,
                onItemClick = onClick,
            )

            ContentListType.CLICKABLE_TEXTS -> ClickableTextSection(
                modifier = modifier,
                title = title,
                credits = contents as List<ContentDetailInformationBottomSheet.DetailItem.Credit>,
                onCreditClick = onClick,
            )
        }
    }
}
