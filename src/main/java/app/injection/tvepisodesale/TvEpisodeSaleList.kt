/*
 * Shows paged episode sale items in a TV lazy column and dims the list while focus is outside it.
 * The paging flow is collected into lazy items and handed to the row builder together with
 * focus-restorer modifiers, whose parent part goes on the column and whose child part goes on the
 * first row. A flag set from focus changes on the outer group decides whether a translucent
 * overlay covers the list.
 */
package app.injection.tvepisodesale

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.PivotOffsets
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.rememberTvLazyListState
import app.focus.createInitialFocusRestorerModifiers
import app.theme.ThemeAccessor
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun TvEpisodeSaleList(
    episodeSaleItems: Flow<PagingData<TvEpisodeSaleItem>>,
    onClick: (TvEpisodeSaleItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val items = episodeSaleItems.collectAsLazyPagingItems()
    val listState = rememberTvLazyListState()
    // Set from focus, not from paging load state: it is true while nothing in this focus group
    // holds focus.
    val isLoadingState = remember { mutableStateOf(false) }
    val focusRequesterModifiers = createInitialFocusRestorerModifiers()
    val focusGroupModifier = modifier.onFocusChanged { focusState ->
        isLoadingState.value = !focusState.hasFocus
    }.focusGroup()

    Box(focusGroupModifier) {
        // The pivot fraction keeps the focused row near the top of the viewport as it scrolls, and
        // the top padding leaves space above the first row.
        TvLazyColumn(
            modifier = focusRequesterModifiers.parentModifier,
            state = listState,
            contentPadding = PaddingValues(top = 70.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            pivotOffsets = PivotOffsets(parentFraction = 0.11f)
        ) {
            tvEpisodeSaleListItems(items, focusRequesterModifiers, onClick)
        }

        // Dimming overlay drawn over the list
        if (isLoadingState.value) {
            // Drawn after the column inside the same Box, so it sits on top and covers the whole
            // list in the theme's translucent black.
            Box(modifier = Modifier
                .fillMaxSize()
                .background(color = ThemeAccessor.color.blackOpacity40))
        }
    }
}
