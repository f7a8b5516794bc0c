/*
 * Builds the information tab as a LazyColumn whose content comes from a DispatchLambda. The
 * dispatcher is built over the given sections, the shared click listener, a padding state derived
 * from the size class and, when present, the paged comments.
 */
package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.content.click.DetailSection
import app.detail.actions.ContentClickListener
import app.theme.ThemeAccessor
import app.cell.detail.DispatchLambda

@Composable
fun ContentDetailInformationTab(modifier: Modifier = Modifier, rows: List<DetailSection>, contentDetailCellEventListener: ContentClickListener) {
    val sizeClass = ThemeAccessor.sizeClass
    // Keyed on sizeClass, so a new size class gives a new padding State and, in turn, a new
    // dispatcher below.
    val padding = remember(sizeClass) {
        derivedStateOf {
            sizeClass.detailTabEdgePadding
        }
    }
    // Paging items of the first comments section, if the rows contain one
    val commentsFlow = remember(rows) { rows.filterIsInstance<DetailSection.Comments>().firstOrNull()?.commentsPagingFlow }
    // This is null when rows hold no Comments section, and the dispatcher then receives null.
    val commentsLazyPagingItems = commentsFlow?.collectAsLazyPagingItems()
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = 32.dp),
        content = remember(rows, padding, contentDetailCellEventListener, commentsLazyPagingItems) {
            DispatchLambda(
                rows,
                commentsLazyPagingItems,
                contentDetailCellEventListener,
                padding,
                0
            )
        }::invoke,
    )
}
