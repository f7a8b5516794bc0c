/*
 * Writes into a shared index state from a callback that takes an untyped argument. The kind, fixed
 * at construction, decides whether the argument is read as an Int or as a FocusState, and an
 * argument of the wrong type fails the cast.
 */
package app.cell.row

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState
import app.res3.setSelectedIndex

class IndexUpdateLambda : Function1<Any, Unit> {

    private val indexState: MutableIntState

    // 0 and 1 store the given index; any other kind resets the index when focus arrives.
    private val kind: Int

    constructor(indexState: MutableIntState, kind: Int) {
        this.kind = kind
        this.indexState = indexState
    }

    override fun invoke(indexObject: Any) {
        when (kind) {
            0 -> {
                val currentIndex = indexObject as Int
                indexState.intValue = currentIndex
            }
            1 -> {
                val selectedIndex = indexObject as Int
                indexState.intValue = selectedIndex
            }
            else -> {
                val focusState = indexObject as FocusState
                // Resets to 0 only when this node itself holds focus, not merely one of its
                // descendants.
                if (focusState.hasFocus && focusState.isFocused) {
                    setSelectedIndex(indexState, 0)
                }
            }
        }
    }

}
