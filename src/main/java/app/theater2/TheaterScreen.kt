/*
 * Shows the theater screen as one lazy list: a header item, then one row composable per paged row
 * state from TheaterViewModel. The filter argument is pushed into the view model, which supplies
 * the paged rows through uiState. Cell clicks first report an event to the view model with the
 * filter and index, then navigate to the cell's relation. A centred loading view fades in whenever
 * no rows are loaded.
 */
package app.theater2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import designsystem.throttleFocus
import app.focus2.FadeAnimatedVisibility
import app.theme.ThemeAccessor
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.tv.theater.TheaterViewModel
import theater2.TheaterCell

@Composable
fun TheaterScreen(
    filter: String,
    isSideNavExpanded: Boolean,
    header: @Composable () -> Unit,
    navigate: (Relation) -> Unit,
    onFocusFirstCell: () -> Unit,
    viewModel: TheaterViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // Reads the row flow from the current uiState, so a new flow in uiState is collected on the
    // next recomposition.
    val lazyPagingItems = uiState.theaterRow.collectAsLazyPagingItems()
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()

    // Keyed on filter, so changeFilter runs on first composition and again each time filter
    // changes.
    LaunchedEffect(filter) {
        viewModel.changeFilter(filter)
    }

    val onClickCell: (Int, TheaterCell) -> Unit = { index, cell ->
        viewModel.sendOnClickEvent(filter, index, cell)
        navigate(cell.relation)
    }

    Box(
        modifier = Modifier
            .background(color = ThemeAccessor.color.background)
            .fillMaxSize()
            .throttleFocus(),
        contentAlignment = Alignment.TopStart,
    ) {
        androidx.compose.foundation.lazy.LazyColumn(
            state = listState,
        ) {
            // The header is the list's first item, so it scrolls away with the rows.
            item {
                header.invoke()
            }

            // Keys from row ids keep item identity across page reloads, and content types by row
            // class let rows of the same kind reuse compositions.
            items(
                count = lazyPagingItems.itemCount,
                key = lazyPagingItems.itemKey { it.id },
                contentType = lazyPagingItems.itemContentType { it::class },
            ) { index ->
                val theaterRowState = lazyPagingItems[index] ?: return@items
                when (theaterRowState) {
                    is TheaterBannerRowState -> {
                        // Banner focus follows isSideNavExpanded.
                        TheaterBannerRow(
                            focusEnabled = isSideNavExpanded,
                            row = theaterRowState,
                            onClick = onClickCell,
                            onFocusFirstCell = onFocusFirstCell,
                        )
                    }

                    is TheaterLandscapeRowState -> {
                        TheaterPostRow(
                            row = theaterRowState,
                            onClick = onClickCell,
                        )
                    }
                }
            }

            // An extra item is added only while a further page is appending and rows are already
            // shown.
            if (lazyPagingItems.loadState.append == LoadState.Loading && lazyPagingItems.itemCount > 0) {
                item {
                }
            }
        }

        // Visible while itemCount is zero, which covers the first load and an empty result alike.
        FadeAnimatedVisibility(
            visible = lazyPagingItems.itemCount == 0,
            modifier = Modifier.align(Alignment.Center)
        ) {
            GlassMorphicLoadingView( Modifier)
        }
    }
}
