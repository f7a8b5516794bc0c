/*
 * Builds a featuring row: a horizontal pager of featuring cells, a row of dots marking the current
 * page, and a divider below on larger screens. FeaturingRow picks the divider, ResponsiveLayout
 * picks where the dots go, and CellPager owns the pager and its side effects. The pager reports
 * page changes and per-cell waiting-play flags upward through callbacks. ResponsiveLayout keeps
 * these as a selected index and a flag list, which DotRow reads to choose each RollingDot's state.
 */
package app.cell.row

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import app.cell.FeaturingCell
import com.lorsatra.wplay.R
import app.theme.ScreenSize
import app.theme.ThemeAccessor

/**
 * Featuring row: a pager of cells with a dot indicator and, on large sizes, a divider below.
 */
@Composable
fun FeaturingRow(
    modifier: Modifier = Modifier,
    cells: List<FeaturingCell>,
    isSingleCell: Boolean = false,
    isAutoFocus: Boolean = false,
    onCellClick: (Relation, CellInformation) -> Unit,
    onCellFocus: (Relation, CellInformation, String?, Boolean) -> Unit,
    onCellPlay: (Relation, CellInformation, String?, Float) -> Unit,
) {
    // Each derived value below is remembered per size class, so a size-class change rebuilds it
    // and nothing else does.
    val sizeClass = ThemeAccessor.sizeClass

    val isLargeSize by remember(sizeClass) { derivedStateOf { sizeClass.isLarger } }
    val dividerPadding by remember(sizeClass) { derivedStateOf { sizeClass.dividerPadding } }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Pager and dots come first; the divider, when shown, sits 30dp below them.
        ResponsiveLayout(
            cells = cells,
            isSingleCell = isSingleCell,
            isAutoFocus = isAutoFocus,
            onCellClick = onCellClick,
            onCellFocus = onCellFocus,
            onCellPlay = onCellPlay
        )

        // Shown for MEDIUM and LARGE; its side padding follows the size class.
        if (isLargeSize) Divider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dividerPadding, vertical = 30.dp).height(1.dp),
            color = ThemeAccessor.color.divider
        )
    }
}

/**
 * Hosts the pager and three effects keyed on settled page, cell list and current page; each effect
 * is cancelled and relaunched when its key changes.
 */
@Composable
private fun CellPager(
    modifier: Modifier = Modifier,
    cells: List<FeaturingCell>,
    isSingleCell: Boolean,
    isAutoFocus: Boolean,
    onPageChanged: (Int) -> Unit,
    onCellClick: (Relation, CellInformation) -> Unit,
    onWaitingPlayChanged: (Int, Boolean) -> Unit,
    onCellPlay: (Relation, CellInformation, String?, Float) -> Unit,
    onCellFocus: (Relation, CellInformation, String?, Boolean) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // True when there are fewer than two cells. It turns off swiping and is handed on as both the
    // single-cell state and the scroll-skip flag.
    val enabled = remember(cells) { derivedStateOf { cells.size < 2 } }

    // With two or more cells the pager opens on index 1, so for three cells the second cell shows
    // first; a single cell opens on 0. The count lambda reads cells.size on each call.
    val pagerState: PagerState = rememberPagerState(
        initialPage = if (!enabled.value) 1 else 0,
        pageCount = { cells.size }
    )

    // Lets pager content observe the settled page without recomposing on every scroll frame.
    val settledPage = remember(pagerState) {
        derivedStateOf { pagerState.settledPage }
    }

    // One flag shared by the page content, as its auto-focus state, and the selection effect, as
    // its selected state, so both see the same value.
    val isPlaying = remember { mutableStateOf(false) }

    // Only visible pages are composed, since no extra pages are kept beyond the viewport. Each
    // page's key is its cell's hashCode, so page state follows a cell when the list is reordered.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        userScrollEnabled = !enabled.value,
        beyondViewportPageCount = 0,
        key = { index -> cells[index].hashCode() },
    ) { index ->
        FeaturingPagerContent(
            cells = cells,
            isSingleCell = isSingleCell,
            isAutoFocus = isAutoFocus,
            pagerState = pagerState,
            onCellLoading = onWaitingPlayChanged,
            currentPageState = settledPage,
            isSingleCellState = enabled,
            onCellClick = onCellClick,
            coroutineScope = coroutineScope,
            onCellPlay = onCellPlay,
            isAutoFocusState = isPlaying,
        ).invoke(this, index)
    }

    // Relaunched each time a swipe settles on a new page, passing the single-cell flag so
    // scrolling can be skipped.
    LaunchedEffect(pagerState.settledPage) {
        CellRowScrollEffect(
            pagerState = pagerState,
            items = cells,
            skipScroll = enabled
        )
    }

    // Relaunched only for a new cell list, not on page changes.
    LaunchedEffect(cells) {
        CellRowSelectionEffect(
            pagerState = pagerState,
            items = cells,
            onSelect = onCellFocus,
            isSelected = isPlaying
        )
    }

    // Follows currentPage, which changes during a swipe before it settles; this is how the dot
    // row's selected index gets updated.
    LaunchedEffect(pagerState.currentPage) {
        CellRowIndexUpdateEffect(
            pagerState = pagerState,
            cells = cells,
            onPageChanged = onPageChanged
        )
    }
}

/**
 * Draws one 8dp indicator dot for the given state.
 */
@Composable
fun RollingDot(
    modifier: Modifier = Modifier,
    state: DotState,
) {
    val transition = updateTransition(targetState = state, label = "RollingDot State")

    // SELECTED and WAITING_PLAY share the primary text colour, so the colour animates only when a
    // dot enters or leaves UNSELECTED.
    val dotColor by transition.animateColor(label = "Color") {
        when (it) {
            DotState.UNSELECTED -> ThemeAccessor.color.disabledText
            DotState.SELECTED -> ThemeAccessor.color.primaryText
            DotState.WAITING_PLAY -> ThemeAccessor.color.primaryText
        }
    }

    when (state) {
        DotState.UNSELECTED, DotState.SELECTED -> {
            Box(modifier = modifier.size(8.dp).background(color = dotColor, shape = CircleShape))
        }

        // The waiting look swaps the plain dot for a drawable whose alpha loops from 1 to 0 and
        // restarts each cycle.
        DotState.WAITING_PLAY -> {
            val infiniteTransition = rememberInfiniteTransition(label = "Rolling Dot Waiting Play Loop")
            val alpha by
            infiniteTransition.animateFloat(
                initialValue = 1f,
                targetValue = 0f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes { },
                    repeatMode = RepeatMode.Restart
                ),
                label = "Rolling Dot Animation"
            )

            // Kept at 8dp like the plain dot, so switching states does not shift the row, and
            // tinted to match the selected colour.
            Image(
                painter = painterResource(id = R.drawable.ic_rolling_dot_waiting),
                contentDescription = "Rolling Dot Indicator Waiting Play",
                modifier = modifier.size(8.dp),
                alpha = alpha,
                colorFilter = ColorFilter.tint(color = ThemeAccessor.color.primaryText)
            )
        }
    }
}

/**
 * One dot per entry of [unselectedFocuses]; the selected dot switches to the waiting-play look while its flag is set.
 */
@Composable
private fun DotRow(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    unselectedFocuses: SnapshotStateList<Boolean>,
) {
    // Dot count follows the flag list's size, not the cell count.
    val count by remember(unselectedFocuses) { derivedStateOf { unselectedFocuses.size } }
    // Null when selectedIndex is outside the list; the == true test below then fails, so the dot
    // falls back to plain SELECTED. Example: flags [false, true, false] with selectedIndex 1 give
    // UNSELECTED, WAITING_PLAY, UNSELECTED.
    val isWaiting by remember(unselectedFocuses, selectedIndex) {
        derivedStateOf { unselectedFocuses.getOrNull(selectedIndex) }
    }

    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
        repeat(count) { index ->
            RollingDot(
                state = if (index == selectedIndex && isWaiting == true) DotState.WAITING_PLAY else
                    if (index == selectedIndex) DotState.SELECTED else DotState.UNSELECTED
            )
        }
    }
}

/**
 * Places the pager and the dot row for the size class and holds the selected-index and
 * waiting-flag state that both read.
 */
@Composable
private fun ResponsiveLayout(
    modifier: Modifier = Modifier,
    cells: List<FeaturingCell>,
    isSingleCell: Boolean,
    isAutoFocus: Boolean,
    onCellClick: (Relation, CellInformation) -> Unit,
    onCellFocus: (Relation, CellInformation, String?, Boolean) -> Unit,
    onCellPlay: (Relation, CellInformation, String?, Float) -> Unit,
) {
    val sizeClass = ThemeAccessor.sizeClass

    val isNarrow by remember(sizeClass) { derivedStateOf { sizeClass.isNarrow } }
    // Per-cell waiting-play flags shown by the dot indicator
    val unselectedFocuses = remember(cells.size) { mutableStateListOf(*Array(cells.size) { false }) }
    val dotRowEndPadding by remember(sizeClass) { derivedStateOf { sizeClass.dotRowEndPadding } }
    // One or zero cells hide the dot row in both layouts.
    val isSingle by remember(cells) { derivedStateOf { cells.size < 2 } }
    // Reset to 0 for each new cell list; CellPager's page-change callback then overwrites it.
    val selectedIndex = remember(cells) { mutableIntStateOf(0) }

    // Narrow screens stack the dots 24dp below the pager.
    if (isNarrow) Column(modifier = modifier.padding(bottom = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CellPager(
            modifier = Modifier.fillMaxWidth(),
            cells = cells,
            isSingleCell = isSingleCell,
            isAutoFocus = isAutoFocus,
            onPageChanged = { selectedIndex.intValue = it },
            onCellClick = onCellClick,
            onWaitingPlayChanged = { index, isWaiting -> unselectedFocuses[index] = isWaiting },
            onCellPlay = onCellPlay,
            onCellFocus = { relation, information, id, isFocused -> onCellFocus(relation, information, id, isFocused) }
        )

        if (!isSingle) DotRow(
            modifier = Modifier.padding(top = 24.dp),
            selectedIndex = selectedIndex.intValue,
            unselectedFocuses = unselectedFocuses
        )
    }

    else Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Wider screens overlay the dots on the pager's bottom-end corner instead of stacking
        // them.
        CellPager(
            modifier = Modifier.fillMaxWidth(),
            cells = cells,
            isSingleCell = isSingleCell,
            isAutoFocus = isAutoFocus,
            onPageChanged = { selectedIndex.intValue = it },
            onCellClick = onCellClick,
            onWaitingPlayChanged = { index, isWaiting -> unselectedFocuses[index] = isWaiting },
            onCellPlay = onCellPlay,
            onCellFocus = { relation, information, id, isFocused -> onCellFocus(relation, information, id, isFocused) }
        )

        // This branch runs only from MEDIUM up, so the bottom inset is 8dp for LARGE and 6dp for
        // MEDIUM.
        if (!isSingle) DotRow(
            modifier = Modifier.align(Alignment.BottomEnd).padding(
                end = dotRowEndPadding,
                bottom = if (sizeClass == ScreenSize.LARGE) 8.dp else 6.dp
            ),
            selectedIndex = selectedIndex.intValue,
            unselectedFocuses = unselectedFocuses
        )
    }
}

// Size-class values of the featuring row. Sizes from MEDIUM up count as larger (the divider shows) and sizes below it
// as narrow (the dots go below the pager), as MaltFeaturingCell sorts its small screens; the divider's side padding
// and the dots' end padding are the rows' side paddings, 20, 30 and 40dp.
private val ScreenSize.isLarger: Boolean
    get() = this >= ScreenSize.MEDIUM

/**
 * The exact opposite of isLarger, so each size class gets either the divider or the dots below the
 * pager, never both.
 */
private val ScreenSize.isNarrow: Boolean
    get() = this < ScreenSize.MEDIUM

/**
 * The when has no else branch, so any new ScreenSize entry must be given a padding here before the
 * code compiles.
 */
private val ScreenSize.dividerPadding: Dp
    get() = when (this) {
        ScreenSize.SMALL -> 20.dp
        ScreenSize.MEDIUM -> 30.dp
        ScreenSize.LARGE -> 40.dp
    }

/**
 * Reuses the divider padding, so the dots' right edge lines up with the divider's end.
 */
private val ScreenSize.dotRowEndPadding: Dp
    get() = dividerPadding
