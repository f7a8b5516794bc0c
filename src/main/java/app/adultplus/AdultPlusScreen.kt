/*
 * Shows a TV screen of titled cell rows, with a background image, that loads its rows as pages
 * from TvAdultPlusViewModel. Refresh signals from the model reload those rows. Rows carrying a
 * RowPageRelation also collect a second paging stream of extra cells. Cell clicks go back to the
 * model first and then out through navigate. A centered spinner fades in whenever no row is
 * loaded.
 */
package app.adultplus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.tv.foundation.lazy.list.TvLazyColumn
import app.cell.Cell3
import designsystem.throttleFocus
import app.focus2.FadeAnimatedVisibility
import app.theater2.DrawableIds
import app.theme.ThemeAccessor
import app.tv.text.AppColors.progressBarColor
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.RowPageRelation
import com.lorsatra.tv.theater.adult.TvAdultPlusViewModel

@Composable
fun AdultPlusScreen(
    header: @Composable () -> Unit,
    navigate: (Relation) -> Unit,
    model: TvAdultPlusViewModel = hiltViewModel(),
) {
    val rowItems = model.rows.collectAsLazyPagingItems()
    // Each refresh request reaches the collector, so every one of them refreshes the rows.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this collector once and keeps it for as long as the screen
        // stays in composition.
        model.shouldRefresh.collect { rowItems.refresh() }
    }

    // The click event is always sent; navigation happens only when getRelation returns a relation.
    // The trailing Unit makes the lambda return Unit.
    val onCellClick = { index: Int, cell: Cell3 -> model.sendOnClickEvent(index, cell); model.getRelation(cell)?.let(navigate); Unit }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ThemeAccessor.color.background)
            .focusGroup()
            .throttleFocus(),
        contentAlignment = Alignment.TopStart,
    ) {
        // As an earlier Box child it is drawn underneath the column, so the rows scroll over the
        // top-right art.
        Image(
            painter = painterResource(DrawableIds.background_adult_plus),
            contentDescription = null,
            modifier = Modifier
                .size(width = 720.dp, height = 405.dp)
                .align(Alignment.TopEnd),
        )

        TvLazyColumn(
            contentPadding = PaddingValues(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Header and info take the first two list positions, so row indexes from rowItems do
            // not match list item positions.
            item { header() }
            item { AdultPlusContentInfo() }
            items(rowItems.itemCount) { index ->
                val item = rowItems[index] ?: return@items
                when (val relation = item.relation) {
                    // Paged rows append the cells loaded for their next page
                    is RowPageRelation -> {
                        val itemType = relation.pagingType
                        val pagingItems =
                            model.getCellPaging(itemType, relation.next.page, relation.next.size)
                                .collectAsLazyPagingItems()

                        // The row shows its own cells first and then the cells its extra page has
                        // loaded so far. pagingCells lets PostRow reach that paging stream.
                        PostRow(
                            title = item.title,
                            cells = item.cells + pagingItems.itemSnapshotList,
                            onClick = onCellClick,
                            pagingCells = pagingItems,
                        )
                    }

                    else -> {
                        PostRow(
                            title = item.title,
                            cells = item.cells,
                            onClick = onCellClick,
                        )
                    }
                }
            }
        }
        // Tied only to the row count, so the spinner also stays visible if loading finishes with
        // zero rows.
        FadeAnimatedVisibility(
            visible = rowItems.itemCount == 0,
            modifier = Modifier.align(Alignment.Center),
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(60.dp),
                color = progressBarColor,
                strokeWidth = 6.dp,
            )
        }
    }
}
