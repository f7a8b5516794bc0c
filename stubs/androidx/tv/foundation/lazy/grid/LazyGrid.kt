// Stand-in for androidx.tv:tv-foundation (not served here): TvLazyVerticalGrid with its cells,
// spans and scopes. It is the compose foundation LazyVerticalGrid (the scope and span types are the
// foundation ones under the TV names, TvGridCells makes foundation GridCells), with the pivot offsets applied through
// LocalBringIntoViewSpec.
package androidx.tv.foundation.lazy.grid

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.PivotBringIntoViewSpec
import androidx.tv.foundation.PivotOffsets

typealias TvGridItemSpan = GridItemSpan
typealias TvLazyGridScope = LazyGridScope
typealias TvLazyGridItemSpanScope = LazyGridItemSpanScope
typealias TvLazyGridState = LazyGridState

/** How the columns of a grid are formed; the cells are the foundation GridCells. */
object TvGridCells {
    /** [count] columns of equal width. */
    fun Fixed(count: Int): GridCells = GridCells.Fixed(count)
}

/** A span of [currentLineSpan] cells. */
fun TvGridItemSpan(currentLineSpan: Int): TvGridItemSpan = GridItemSpan(currentLineSpan)

@Composable
fun rememberTvLazyGridState(
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0,
): TvLazyGridState = rememberLazyGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TvLazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: TvLazyGridState = rememberTvLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    userScrollEnabled: Boolean = true,
    pivotOffsets: PivotOffsets = PivotOffsets(),
    content: TvLazyGridScope.() -> Unit,
) {
    val spec = remember(pivotOffsets) { PivotBringIntoViewSpec(pivotOffsets) }
    CompositionLocalProvider(LocalBringIntoViewSpec provides spec) {
        LazyVerticalGrid(
            columns = columns,
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            userScrollEnabled = userScrollEnabled,
            content = content,
        )
    }
}
