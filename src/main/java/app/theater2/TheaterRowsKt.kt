/*
 * Renders two kinds of horizontally scrolling TV rows of theater cells: a banner row and a titled
 * row of landscape cells. Each row first shows the cells already held in its row state, then the
 * cells loaded page by page from TheaterViewModel.theaterCellPaging(row.id, row.nextUrl). Click
 * callbacks receive a position counted across both lists. Each row is a focus group, and only the
 * first state cell gets the initial-focus modifier.
 */
package app.theater2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.tv.foundation.lazy.list.TvLazyRow
import androidx.tv.foundation.lazy.list.items
import androidx.tv.foundation.lazy.list.itemsIndexed
import theater2.TheaterBannerCell
import theater2.TheaterCell
import theater2.TheaterEpicBundleSalesCell
import theater2.TheaterEpicPlayCell
import theater2.TheaterEpicRankCell
import theater2.TheaterEpicTagCell
import theater2.TheaterEpicCell as TheaterLandscapeCellItem
import androidx.compose.ui.ExperimentalComposeUiApi
import com.lorsatra.tv.theater.TheaterViewModel
import app.ui.rating.MaltText
import app.theme.MaltTheme
import app.focus.focusOnInitialVisibility
import app.focus.ifElse
import app.focus.createInitialFocusRestorerModifiers
import app.cell.preview.JumboCell
import app.cell.preview.TheaterEpicPlayingCell
import app.cell.preview.TheaterLandscapeCell
import app.cell.preview.TheaterLandscapeRankCell
import app.cell.preview.TheaterLandscapeEpicTagCell
import app.cell.preview.TheaterBundleSalesCell

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TheaterBannerRow(
    row: TheaterBannerRowState,
    focusEnabled: Boolean,
    onClick: (index: Int, TheaterBannerCell) -> Unit,
    modifier: Modifier = Modifier,
    onFocusFirstCell: () -> Unit,
    model: TheaterViewModel = hiltViewModel(),
) {
    // rememberSaveable runs its initializer only once, so this keeps the focusEnabled value from
    // the first composition, including after state restoration. A later change to focusEnabled is
    // not picked up. The value is handed to focusOnInitialVisibility on the first cell only.
    val initialFocus = rememberSaveable { mutableStateOf(focusEnabled) }
    // collectAsLazyPagingItems exposes itemCount and indexed access. Reading items[index] also
    // signals Paging that more pages may be needed.
    val items = model.theaterCellPaging(row.id, row.nextUrl).collectAsLazyPagingItems()
    // remember has no keys, so this captures row.cells from the first composition. If a different
    // row state is passed in later, this row keeps showing the original cells.
    val cells = remember { row.cells }
    // focusRestorer sends focus that re-enters the row back to the child that was focused last,
    // instead of a default child.
    Column(
        modifier = modifier.focusGroup().focusRestorer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TvLazyRow(
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Cells delivered with the row come first, followed by the paged ones.
            itemsIndexed(cells) { index, item ->
                JumboCell(
                    cell = item as TheaterBannerCell,
                    modifier = Modifier.ifElse(
                        index == 0,
                        Modifier.focusOnInitialVisibility(initialFocus)
                    ),
                    onClick = {
                        onClick(index, it)
                    }
                )
            }
            // A null entry is a placeholder that has not loaded yet, so nothing is drawn in that
            // slot. Paged cells must be TheaterBannerCell, or the cast throws. Click positions
            // continue after the state cells: with 3 state cells, paged index 0 is reported as
            // position 3.
            items(items.itemCount) { index ->
                val item = items[index] ?: return@items
                JumboCell(
                    cell = item as TheaterBannerCell,
                    modifier = Modifier,
                    onClick = {
                        onClick(cells.size + index, it)
                    }
                )
            }
        }
        // Fixed 26.dp gap below the banner row.
        Spacer(modifier = Modifier.height(26.dp))
    }
}

/**
 * Unlike the banner row, this row has a title and no focusEnabled flag. Its initial focus and
 * focus restoring come from createInitialFocusRestorerModifiers on the inner row.
 */
@Composable
fun TheaterPostRow(
    row: TheaterLandscapeRowState,
    onClick: (index: Int, TheaterCell.EpicCell) -> Unit,
    modifier: Modifier = Modifier,
    model: TheaterViewModel = hiltViewModel(),
) {
    // This is the same paging source as the banner row, keyed by this row's id and nextUrl.
    val items = model.theaterCellPaging(row.id, row.nextUrl).collectAsLazyPagingItems()
    Column(
        modifier = modifier.focusGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MaltText(
            text = row.title, modifier = Modifier.padding(horizontal = 24.dp),
            color = MaltTheme.color.primaryText,
            style = MaltTheme.typography.subtitle2.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(7.dp))
        // The content reads state, the lambda parameter, rather than row. While a new row state
        // animates in, the outgoing content keeps drawing its own cells. The paged items always
        // come from the current row.
        AnimatedContent(
            targetState = row,
            label = ""
        ) { state ->
            val modifiers = createInitialFocusRestorerModifiers()
            TvLazyRow(
                modifier = Modifier.then(modifiers.parentModifier),
                contentPadding = PaddingValues(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp)
            ) {
                // Cells delivered with the row come first, followed by the paged ones.
                itemsIndexed(
                    state.cells,
                    key = { index, _ -> index },
                    contentType = { _, cell -> cell.cellType }
                ) { index, item ->
                    val cellModifier = Modifier.ifElse(index == 0, modifiers.childModifier)
                    // Each concrete EpicCell type maps to its own preview composable. Rank cells
                    // receive the zero-based index as their rank and get 9.dp of extra start
                    // padding, except the first one. The state cells are keyed by index, and their
                    // contentType is cellType, so item compositions are reused only between cells
                    // of the same type.
                    when (item) {
                        is TheaterEpicPlayCell -> TheaterEpicPlayingCell(
                            cell = item,
                            modifier = cellModifier,
                            onClick = {
                                onClick(index, it)
                            }
                        )
                        is TheaterLandscapeCellItem -> TheaterLandscapeCell(
                            cell = item,
                            modifier = cellModifier,
                            onClick = {
                                onClick(index, it)
                            }
                        )
                        is TheaterEpicRankCell -> TheaterLandscapeRankCell(
                            rank = index,
                            cell = item,
                            modifier = cellModifier.padding(start = if (index != 0) 9.dp else 0.dp),
                            onClick = {
                                onClick(index, it)
                            }
                        )
                        is TheaterEpicTagCell -> TheaterLandscapeEpicTagCell(
                            cell = item,
                            modifier = cellModifier,
                            onClick = {
                                onClick(index, it)
                            }
                        )
                        is TheaterEpicBundleSalesCell -> TheaterBundleSalesCell(
                            cell = item,
                            modifier = cellModifier,
                            onClick = {
                                onClick(index, it)
                            }
                        )
                    }
                }
                // as? skips both unloaded placeholders and any paged item that is not an EpicCell,
                // leaving those slots empty. position continues the numbering after the state
                // cells: with 4 state cells, paged index 1 becomes position 5. That value is used
                // for both the click and the rank.
                items(items.itemCount) { index ->
                    val item = items[index] as? TheaterCell.EpicCell ?: return@items
                    val position = state.cells.size + index
                    // Paged cells get no focus modifier, so initial focus can only land on the
                    // first state cell.
                    when (item) {
                        is TheaterEpicPlayCell -> TheaterEpicPlayingCell(
                            cell = item,
                            onClick = {
                                onClick(position, it)
                            }
                        )
                        is TheaterLandscapeCellItem -> TheaterLandscapeCell(
                            cell = item,
                            onClick = {
                                onClick(position, it)
                            }
                        )
                        is TheaterEpicRankCell -> TheaterLandscapeRankCell(
                            rank = position,
                            cell = item,
                            modifier = Modifier.padding(start = if (index != 0) 9.dp else 0.dp),
                            onClick = {
                                onClick(position, it)
                            }
                        )
                        is TheaterEpicTagCell -> TheaterLandscapeEpicTagCell(
                            cell = item,
                            onClick = {
                                onClick(position, it)
                            }
                        )
                        is TheaterEpicBundleSalesCell -> TheaterBundleSalesCell(
                            cell = item,
                            onClick = {
                                onClick(position, it)
                            }
                        )
                    }
                }
            }
        }
        // Fixed 24.dp gap below the titled row.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
