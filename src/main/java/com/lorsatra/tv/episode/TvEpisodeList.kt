/*
 * Shows a paged vertical TV list of episodes inside one focus group and brings the view back to a
 * starting row. The paged items are collected. An effect scrolls to the starting position and only
 * then sets a ready flag, which feeds the focus-restoring modifiers. The row at that position gets
 * the child restorer and, once its item has loaded, a one-time initial-focus modifier. Rows report
 * their index when focus enters them, and a dimming overlay is drawn while focus is anywhere
 * inside the box.
 */
package com.lorsatra.tv.episode

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.tv.foundation.PivotOffsets
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.rememberTvLazyListState
import app.focus.TvTheme
import app.focus.createInitialFocusRestorerModifiers
import app.focus.focusOnInitialVisibility
import app.focus.ifElse
import designsystem.throttleFocus
import app.res3.TvEpisodeUiState

@Composable
fun TvEpisodeList(
    modifier: Modifier = Modifier,
    state: TvEpisodeUiState,
    onEpisodeFocusChanged: (index: Int) -> Unit,
    onClick: (TvEpisodeItem) -> Unit,
) {
    // Tracks whether any descendant of the outer box holds focus, and drives the overlay at the
    // end.
    var showBackground by remember { mutableStateOf(false) }
    // Once this holds true, the initial-visibility focus modifier is no longer added to the
    // starting row.
    val shouldFocusContent = remember { mutableStateOf(false) }
    val pagingItems = state.episodeItems.collectAsLazyPagingItems()
    val scrollReady = remember { mutableStateOf(false) }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .onFocusChanged { showBackground = it.hasFocus }
            .focusGroup()
            .throttleFocus(),
    ) {
        // Gives a parent modifier for the column and a child modifier that only the starting row
        // gets.
        val scrollAndFocusModifier = createInitialFocusRestorerModifiers(scrollReady)

        // The initial index is only used when the state is first created, so later changes to the
        // start position rely on the effect below.
        val lazyListState = rememberTvLazyListState(state.initPosition)
        // Scrolls back to the initial item whenever it or the sort order changes.
        LaunchedEffect(state.initPosition, state.sortType) {
            lazyListState.scrollToItem(state.initPosition)
            // Set only after the suspended scroll returns, so the restorer sees the list already
            // at the start position.
            scrollReady.value = true
        }
        TvLazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .then(scrollAndFocusModifier.parentModifier),
            state = lazyListState,
            contentPadding = PaddingValues(top = 70.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            pivotOffsets = PivotOffsets(parentFraction = 0.11f),
        ) {
            // The count includes slots whose pages have not loaded yet; reading pagingItems[index]
            // also tells paging which items are being viewed.
            items(pagingItems.itemCount) { index ->
                var listItemModifier = Modifier.fillMaxWidth()
                val shouldFocus = index == state.initPosition
                listItemModifier = listItemModifier.ifElse(
                    condition = shouldFocus,
                    ifTrueModifier = scrollAndFocusModifier.childModifier,
                )
                listItemModifier = listItemModifier
                    .ifElse(
                        condition = shouldFocus && !shouldFocusContent.value && pagingItems[index] != null,
                        ifTrueModifier = Modifier.focusOnInitialVisibility(shouldFocusContent),
                    )
                    .onFocusChanged {
                        // hasFocus is also true when a child of the row is focused, so the index
                        // is reported whenever focus enters the row.
                        if (it.hasFocus) {
                            onEpisodeFocusChanged(index)
                        }
                    }
                // An item that has not loaded yet shows an empty row with the same modifier, so
                // the focus and restore setup stays on that index.
                pagingItems[index]?.let { item ->
                    TvEpisodeListItem(
                        modifier = listItemModifier,
                        imageUrl = item.thumbnailUrl,
                        title = item.title,
                        description = item.description,
                        info = item.getInfo(),
                        false,
                        progress = item.progress,
                        state = item.state,
                        onClick = { onClick(item) },
                    )
                } ?: EmptyTvEpisodeListItem(listItemModifier)
            }
        }
        // Drawn over the list only while showBackground, set by the box's focus listener, is true.
        if (showBackground) {
            Box(Modifier.fillMaxSize().background(TvTheme.colors.blackOpacity40))
        }
    }
}
