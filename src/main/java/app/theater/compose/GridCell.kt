/*
 * Shows a paged, four-column TV grid of theater cards. The screen passes the filter to the view
 * model, collects its paging flow, and lays out an optional header followed by one card for each
 * loaded item. On a click, the filter, the position and the cell go to the view model first, and
 * then the cell's relation goes to the caller's navigate callback. TheaterGridCell wraps each card
 * in a clickable surface that shows focus with a white border rather than by scaling.
 */
package app.theater.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.tv.foundation.lazy.grid.TvGridCells
import androidx.tv.foundation.lazy.grid.TvLazyVerticalGrid
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import app.cell.preview.TheaterPostCell
import app.focus2.FadeAnimatedVisibility
import app.theme.ThemeAccessor
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.tv.theater.grid.TheaterGridViewModel
import theater2.TheaterEpicCell

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GridCellScreen(
    filter: String,
    modifier: Modifier = Modifier,
    header: @Composable (() -> Unit)? = null,
    navigate: (Relation) -> Unit,
    model: TheaterGridViewModel = hiltViewModel(),
) {
    val flows = model.flow
    val items = flows.collectAsLazyPagingItems()

    // Keyed on filter, so changeFilter runs on first composition and again each time the filter
    // value changes.
    LaunchedEffect(filter) { model.changeFilter(filter) }

    Box(
        modifier
            .background(ThemeAccessor.color.background)
            .fillMaxSize()
            .focusGroup(),
        Alignment.TopStart
    ) {
        // focusRestorer puts focus back on the last focused card when focus re-enters the grid.
        TvLazyVerticalGrid(
            columns = TvGridCells.Fixed(4),
            modifier = Modifier
                .fillMaxSize()
                .focusRestorer(),
            contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // With no span given, the header fills a single column slot, so the cards start in the
            // second slot. The index reported on click is the paging index, which does not count
            // the header.
            if (header != null) {
                item { header() }
            }
            items(
                count = items.itemCount,
                itemContent = { index ->
                    val item = items[index] ?: return@items

                    if (item is TheaterEpicCell) {
                        TheaterGridCell(
                            cell = item,
                            onClick = { cell ->
                                model.sendOnClickEvent(filter, index, cell)

                                navigate(cell.relation)
                            },
                        )
                    }
                },
            )
        }

        // The condition itemCount == 0 holds while the first page is still loading as well as when
        // the filter yields nothing.
        FadeAnimatedVisibility(items.itemCount == 0, modifier = Modifier.align(Alignment.Center)) {
        }
    }
}

@Composable
fun TheaterGridCell(
    cell: TheaterEpicCell,
    modifier: Modifier = Modifier,
    onClick: (TheaterEpicCell) -> Unit,
) {
    // Height is width divided by 1.78, so a 300dp-wide card is about 168.5dp tall. A focused scale
    // of 1.0 keeps the size fixed.
    Surface(
        { onClick(cell) },
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.78F),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.0F),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(
                BorderStroke(4.dp, Color.White),
                shape = RoundedCornerShape(6.dp),
            )
        ),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = ThemeAccessor.color.gray30,
        ),
    ) {
        // This is given the same callback as the surface, so a click handled at either level
        // reports the same cell.
        TheaterPostCell(
            cell = cell,
            onClick = { onClick(cell) },
            modifier = Modifier.fillMaxSize(),
        ) {
        }
    }
}
