/*
 * Packs several screen callbacks into one function object that takes a single argument and returns
 * Unit. The kind fixed at construction picks the branch of invoke, and three untyped captured
 * slots plus an index carry that branch's inputs. Kind 0 adds grid items to a LazyGridScope. Kind
 * 1 reports a theater cell click and then navigates, and kind 2 forwards a view click to a track
 * holder's listener. Kind 5 and the fallback branch react to focus changes. Every branch casts its
 * slots, so slot contents that don't match the kind throw ClassCastException on the first call.
 */
package app.grid

import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.tv.theater.grid.TheaterGridViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import android.view.View
import app.cell.FooterCell
import app.focus.FocusRestorer
import kotlin.jvm.internal.Ref
import com.lorsatra.wplay.ui.browse.cell.TrackCellViewHolder
import app.res3.TvSeasonItemUiState
import malt.tabs.TabMode
import theater2.TheaterEpicCell

/**
 * One callback type shared by several screens; [kind] selects what [invoke] does
 * with the argument and the captured values.
 */
public class GridLambda : (Any?) -> Any? {
    // Kinds 3 (tab row items over TabContentType/TabItemContent) and 4 (RestorableFocusDisposable)
    // wait in GridLambda.2.kt: the tree lacks those classes. Built with either kind, this lambda
    // reaches the season-focus branch and fails its FocusState cast.
    private val kind: Int
    /**
     * For kind 0 this is the number of grid items to add; every other branch uses it as the
     * position of the clicked or focused element.
     */
    private val index: Int
    /**
     * Stored as Any?, although both generic constructors only accept a Function1 or null here.
     */
    private val capturedFirst: Any?
    private val capturedSecond: Any?
    private val capturedThird: Any?

    constructor(index: Int, capturedFirst: Function1<*, *>?, capturedSecond: Any?, capturedThird: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
    }

    /**
     * Casts to function types are unchecked at runtime, so a lambda of the wrong shape fails only
     * when the grid or caller invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = argument as LazyGridScope
                // A null key lets the lazy grid key items by position; contentType and itemContent
                // come straight from the second and third slots.
                scope.items(
                    count = index,
                    key = capturedFirst as ((Int) -> Any)?,
                    contentType = capturedSecond as (Int) -> Any?,
                    itemContent = capturedThird as @Composable LazyGridItemScope.(Int) -> Unit
                )
                Unit
            }
            1 -> {
                val cell = argument as TheaterEpicCell
                val filter = capturedThird as String
                val navigate = capturedFirst as (Any?) -> Any?
                (capturedSecond as TheaterGridViewModel).sendOnClickEvent(filter, index, cell)
                // The navigation callback receives only the cell's relation, not the cell itself.
                navigate(cell.relation)
                Unit
            }
            2 -> {
                // The clicked View is only checked by the cast; its value is otherwise unused.
                argument as View
                val owner = capturedFirst as TrackCellViewHolder
                val cell = capturedSecond as FooterCell
                val information = capturedThird as RowInformation
                // The cell's own title and type are combined with this lambda's index and fixed
                // values -1 and false to describe the clicked cell.
                owner.clickListener.onClick(cell.relation, information, CellInformation(
                    cell.title,
                    cell.cellType,
                    index,
                    -1,
                    false
                ))
                Unit
            }
            5 -> {
                val focusState = argument as FocusState
                val isFocused = capturedFirst as Ref.BooleanRef
                val restorer = capturedSecond as FocusRestorer
                val focusRequester = capturedThird as FocusRequester
                // Counts the element as focused when it holds focus itself or when one of its
                // descendants does.
                val isFocusedChanged = focusState.isFocused || focusState.hasFocus
                isFocused.element = isFocusedChanged
                if (isFocusedChanged) {
                    // Runs only when focus is gained; on losing focus just the BooleanRef is
                    // cleared and the restorer keeps its last record.
                    restorer.state.recordFocusedItemHash(index)
                    restorer.state.associatedWith(index, focusRequester)
                }
                Unit
            }
            else -> {
                val focusState = argument as FocusState
                val onSeasonChanged = capturedFirst as (Any?) -> Any?
                val season = capturedSecond as TvSeasonItemUiState
                val selectedIndex = capturedThird as MutableIntState
                // isFocused already implies hasFocus, so this fires only when the season element
                // itself is focused. For example, with index 2 the selected index becomes 2 and
                // onSeasonChanged receives that season's code.
                if (focusState.hasFocus && focusState.isFocused) {
                    selectedIndex.intValue = index
                    onSeasonChanged(season.code)
                }
                Unit
            }
        }
    }

    /**
     * Fixes kind 2 and puts the holder, footer cell and row information in the slot order that
     * branch casts.
     */
    constructor(owner: TrackCellViewHolder, cell: FooterCell, rowInformation: RowInformation, index: Int) {
        this.kind = 2
        this.capturedFirst = owner
        this.capturedSecond = cell
        this.capturedThird = rowInformation
        this.index = index
    }

    constructor(restorer: FocusRestorer, index: Int, focusManager: FocusManager, isCurrentlyFocused: MutableState<Boolean>) {
        this.kind = 4
        this.capturedFirst = restorer
        this.index = index
        this.capturedSecond = focusManager
        this.capturedThird = isCurrentlyFocused
    }

    /**
     * Same slots as the first constructor, with the parameters in a different order; the caller
     * must still pass the kind.
     */
    constructor(capturedSecond: Any?, capturedThird: Any?, index: Int, capturedFirst: Function1<*, *>?, kind: Int) {
        this.kind = kind
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.index = index
        this.capturedFirst = capturedFirst
    }

    /**
     * Fixes kind 5, with the BooleanRef, restorer and requester in the slots the focus-recording
     * branch reads.
     */
    constructor(isFocused: Ref.BooleanRef, restorer: FocusRestorer, index: Int, focusRequester: FocusRequester) {
        this.kind = 5
        this.capturedFirst = isFocused
        this.capturedSecond = restorer
        this.index = index
        this.capturedThird = focusRequester
    }
}
