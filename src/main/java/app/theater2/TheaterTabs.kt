/*
 * Builds the filter tab bar at the top of the theater screen. TheaterTopBar places a TV TabRow
 * between two spacers, with one FilterCell per TheaterFilterCell, and reports a click through
 * onFilterChanged with the tab's index and its Relation filter. The caller owns the selection:
 * selectedIndex drives both the underline indicator and which cell is marked selected, so the row
 * changes only when the caller passes a new index. Each FilterCell tracks its own focus to switch
 * its text style and colour.
 */
package app.theater2

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Tab
import androidx.tv.material3.TabDefaults
import androidx.tv.material3.TabRow
import androidx.tv.material3.TabRowDefaults
import androidx.tv.material3.TabRowScope
import app.focus.FocusGroup
import app.focus.focusOnInitialVisibility
import app.focus.ifElse
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import com.lorsatra.domain.cell.entity.relation.Relation
import theater2.TheaterFilterCell

/**
 * One tab label in the row; whether it is selected comes from the caller, while focus is tracked
 * locally so the text can restyle when focus lands on it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabRowScope.FilterCell(
    item: TheaterFilterCell,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onFocus: () -> Unit
) {
    // Set only from onFocusChanged below; the onFocus parameter is handed to Tab unchanged and
    // does not touch this state.
    var isFocused by remember { mutableStateOf(false) }

    // Tabs are shown without a ripple
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // Selected and focused content colours are transparent, and MaltText gets an explicit
        // colour below, so the label colour is decided there.
        Tab(
            selected = selected,
            onFocus = onFocus,
            modifier = modifier
                .wrapContentSize()
                .padding(bottom = 2.dp)
                .padding(horizontal = 5.dp)
                .onFocusChanged { isFocused = it.isFocused },
            onClick = onClick,
            colors = TabDefaults.pillIndicatorTabColors(
                selectedContentColor = Color.Transparent,
                focusedContentColor = Color.Transparent
            )
        ) {
            // Focused cells use bold subtitle3 in white; all others, including the selected cell
            // when unfocused, use bold body1 in secondaryText, so selection alone does not restyle
            // the label.
            val style = if (isFocused) ThemeAccessor.typography.subtitle3.copy(fontWeight = FontWeight.Bold) else ThemeAccessor.typography.body1.copy(fontWeight = FontWeight.Bold)
            val color = if (isFocused) Color.White else ThemeAccessor.color.secondaryText
            MaltText(item.title, color = color, style = style)
        }
    }
}

/**
 * selectedIndex must be a valid index into tabs, because the indicator reads
 * tabPositions[selectedIndex].
 */
@Composable
fun TheaterTopBar(
    modifier: Modifier = Modifier,
    tabs: List<TheaterFilterCell>,
    selectedIndex: Int,
    isFirstItemVisible: MutableState<Boolean>,
    onFilterChanged: (Int, Relation) -> Unit
) {
    FocusGroup {
        Column(modifier = modifier
            .fillMaxWidth()
            .focusGroup(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(20.dp))
            // The indicator always reports the row as focused and uses primary10 for both active
            // and inactive states, so the underline looks the same whether or not focus is inside
            // the row.
            TabRow(
                selectedTabIndex = selectedIndex,
                indicator = { tabPositions, _ ->
                    TabRowDefaults.UnderlinedIndicator(
                        currentTabPosition = tabPositions[selectedIndex],
                        doesTabRowHaveFocus = true,
                        activeColor = ThemeAccessor.color.primary10,
                        inactiveColor = ThemeAccessor.color.primary10,
                    )
                },
            ) {
                // Only the cell at selectedIndex gets focusOnInitialVisibility with
                // isFirstItemVisible through ifElse; every cell gets restorableFocus. Clicking tab
                // 2 calls onFilterChanged(2, tabs[2].filter).
                tabs.forEachIndexed { index, filterCell ->
                    FilterCell(
                        item = filterCell,
                        selected = index == selectedIndex,
                        modifier = Modifier
                            .ifElse(index == selectedIndex,
                                Modifier.focusOnInitialVisibility(isFirstItemVisible))
                            .restorableFocus(),
                        onClick = { onFilterChanged(index, filterCell.filter) },
                        onFocus = {}
                    )
                }
            }
            Spacer(Modifier.height(18.dp))
        }
    }
}
