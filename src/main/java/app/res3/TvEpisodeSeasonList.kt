/*
 * Shows a focusable column with a sort button first and one selectable button per season, and dims
 * it with a translucent overlay while nothing inside has focus. Both kinds of button share one
 * selected index. Focusing a season selects it and reports its code, while focusing the sort
 * button sets the index to 0. When the initial season index changes while the list is unfocused,
 * the selection resets and the list scrolls, then the done flag is set for the focus restorer.
 */
package app.res3

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.rememberTvLazyListState
import app.contentdetail2.SortOrder
import app.focus.MaltSelectableTvButton
import app.focus.TvTheme
import app.focus.createInitialFocusRestorerModifiers
import app.focus.ifElse
import com.lorsatra.tv.episode.TvSeasonUiState
import tv.episode.sort.TvEpisodeSortButton

@Composable
fun TvEpisodeSeasonList(
    seasons: TvSeasonUiState,
    sortType: SortOrder,
    onClickSort: (SortOrder) -> Unit,
    onSeasonChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Index 0 belongs to the sort button, so an initIndex of 2 selects position 3, which is the
    // third season.
    val selectedIndex = remember { mutableIntStateOf(seasons.initIndex + 1) }
    // This is true when focus is anywhere inside the Box. It gates both resets below and the dim
    // overlay.
    var isFocused by remember { mutableStateOf(false) }
    // Set once the list has scrolled to the initial season
    val isInitialScrollDone = remember { mutableStateOf(false) }

    // The selection is only resynced while the user isn't navigating here, so a new initIndex
    // never moves the highlight off a focused season.
    LaunchedEffect(seasons.initIndex) {
        if (!isFocused) {
            selectedIndex.intValue = seasons.initIndex + 1
        }
    }

    Box(
        modifier = modifier
            .onFocusChanged { isFocused = it.hasFocus }
            .focusGroup(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The parentModifier goes on the column and the childModifier goes only on the initial
        // season's button. The restorer also receives the done flag.
        val focusRestorer = createInitialFocusRestorerModifiers(isInitialScrollDone)
        val state = rememberTvLazyListState()

        LaunchedEffect(seasons.initIndex) {
            if (isFocused) return@LaunchedEffect
            // Item initIndex is the entry just above the initial season, so it lands at the top
            // with the season below it. For initIndex 0, that entry is the sort button.
            state.scrollToItem(seasons.initIndex)
            isInitialScrollDone.value = true
        }

        TvLazyColumn(
            modifier = focusRestorer.parentModifier,
            state = state,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The sort button comes first, so season positions start at 1
            item {
                TvEpisodeSortButton(
                    episodeSortType = sortType,
                    onClickSort = onClickSort,
                    modifier = Modifier.onFocusChanged {
                        // This clears the season highlight without calling onSeasonChanged.
                        if (it.isFocused) selectedIndex.intValue = 0
                    },
                )
            }
            seasons.items.forEachIndexed { index, season ->
                val position = index + 1
                item {
                    MaltSelectableTvButton(
                        selected = position == selectedIndex.intValue,
                        text = season.title,
                        caption = "${season.episodeCount}편",
                        modifier = Modifier
                            .onFocusChanged {
                                // Refocusing the season that is already selected doesn't report it
                                // again.
                                if (it.isFocused && selectedIndex.intValue != position) {
                                    selectedIndex.intValue = position
                                    onSeasonChanged(season.code)
                                }
                            }
                            .ifElse(position == seasons.initIndex + 1, focusRestorer.childModifier),
                        false,
                    )
                }
            }
        }
        // The overlay is declared after the column in the Box, so it draws over the whole list
        // while unfocused.
        if (!isFocused) {
            Box(modifier = Modifier.fillMaxSize().background(TvTheme.colors.blackOpacity40))
        }
    }
}
