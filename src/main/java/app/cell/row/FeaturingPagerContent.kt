/*
 * Renders one page of an endlessly looping featuring pager. It maps the raw pager index onto the
 * cell list and builds the cell's UI state from the pager and from shared Compose state. Play
 * progress either goes to onCellPlay with the cell's relation and position or, at the end, moves
 * the pager forward one page unless only one cell is shown. Loading changes go to onCellLoading by
 * looped index, so callers see list positions rather than raw pages.
 */
package app.cell.row

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cell.FeaturingCell
import app.cell.detail.ClickActionLambda
import app.cell.mapper.toUiState
import app.comment3.MaltFeaturingCell
import app.player.ui.ProgressThreshold
import app.theme.ThemeAccessor
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeaturingPagerContent {

    private val cells: List<FeaturingCell>
    private val isSingleCell: Boolean
    private val isAutoFocus: Boolean
    private val pagerState: PagerState
    private val onCellLoading: (Int, Boolean) -> Unit
    private val currentPageState: State<Int>
    private val isSingleCellState: State<Boolean>
    private val onCellClick: (Relation, CellInformation) -> Unit
    private val coroutineScope: CoroutineScope
    private val onCellPlay: (Relation, CellInformation, String?, Float) -> Unit
    private val isAutoFocusState: MutableState<Boolean>

    constructor(
        cells: List<FeaturingCell>,
        isSingleCell: Boolean,
        isAutoFocus: Boolean,
        pagerState: PagerState,
        onCellLoading: (Int, Boolean) -> Unit,
        currentPageState: State<Int>,
        isSingleCellState: State<Boolean>,
        onCellClick: (Relation, CellInformation) -> Unit,
        coroutineScope: CoroutineScope,
        onCellPlay: (Relation, CellInformation, String?, Float) -> Unit,
        isAutoFocusState: MutableState<Boolean>
    ) {
        this.cells = cells
        this.isSingleCell = isSingleCell
        this.isAutoFocus = isAutoFocus
        this.pagerState = pagerState
        this.onCellLoading = onCellLoading
        this.currentPageState = currentPageState
        this.isSingleCellState = isSingleCellState
        this.onCellClick = onCellClick
        this.coroutineScope = coroutineScope
        this.onCellPlay = onCellPlay
        this.isAutoFocusState = isAutoFocusState
    }

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Page 0 shows the last cell and page p shows (p - 1) mod size, so with 3 cells, pages 0,
        // 1, 2, 3 and 4 map to cells 2, 0, 1, 2 and 0. cells must not be empty: with zero cells,
        // page 0 reads index -1 and every other page divides by zero.
        val loopPage = if (page == 0) {
            cells.size - 1
        } else {
            (page - 1) % cells.size
        }
        val cell = cells[loopPage]

        val modifier = Modifier
            .fillMaxWidth()
        val sizeClass = ThemeAccessor.sizeClass
        // Focus compares the raw page, not the looped index, so two pages that show the same cell
        // are focused separately.
        val isCurrentPageSync = page == currentPageState.value
        val isScrollInProgress = pagerState.isScrollInProgress
        val isSingleCellValue = isSingleCellState.value

        val cellUiState = cell.toUiState(
            sizeClass = sizeClass,
            isFocused = isCurrentPageSync,
            isCellDetached = isSingleCell,
            isScrollInProgress = isScrollInProgress,
            isSelected = isAutoFocus,
            isTimelineHidden = isSingleCellValue,
        )
        MaltFeaturingCell(
            modifier = modifier,
            uiState = cellUiState,
            onClick = { ClickActionLambda(cell, onCellClick, loopPage, 4).invoke() },
            onPlayLoading = remember(onCellLoading, loopPage) { { isLoading: Boolean -> onCellLoading(loopPage, isLoading) } },
            onProgress = { progress ->
                when (progress) {
                    ProgressThreshold.END -> {
                        // When a single cell is shown, reaching the end does not move the pager.
                        if (isSingleCellState.value) {
                            return@MaltFeaturingCell
                        }
                        coroutineScope.launch {
                            // Marks auto focus before scrolling to the next raw page. With 3
                            // cells, page 3 (cell 2) moves to page 4, which maps back to cell 0,
                            // so playback wraps around.
                            isAutoFocusState.value = true
                            pagerState.animateScrollToPage(page + 1)
                        }
                    }
                    else -> {
                        // Every other threshold reports playback. relation is asserted non-null,
                        // so any cell that reaches this branch must have one.
                        val relation = cell.relation!!
                        val cellInformation = CellInformation(
                            title = cell.title,
                            type = cell.cellType,
                            index = loopPage,
                            adId = -1,
                            isSponsored = false,
                        )
                        onCellPlay(
                            relation,
                            cellInformation,
                            cell.featuringId,
                            progress.value,
                        )
                    }
                }
            }
        )

    }
}
