/*
 * Holds a group's restore state: the saved hash of the last focused item and the requester
 * registered for it. Items call associatedWith, but only one whose hash matches is kept, and
 * disposing that item resets the requester to Default.
 */
package app.focus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class FocusState(private val previousFocusedItemHash: MutableState<Int?>) {
    private var focusRequester = FocusRequester.Default

    internal fun associatedWith(itemHash: Int, focusRequester: FocusRequester) {
        if (previousFocusedItemHash.value != null && previousFocusedItemHash.value == itemHash) {
            this.focusRequester = focusRequester
        }
    }

    internal fun clearDisposedFocusRequester(itemHash: Int) {
        if (previousFocusedItemHash.value != null && previousFocusedItemHash.value == itemHash) {
            focusRequester = FocusRequester.Default
        }
    }

    internal fun getFocusRequester() = focusRequester

    /**
     * This is true only before any hash is recorded and while no matching requester is registered.
     */
    internal fun noRecordedState() = previousFocusedItemHash.value == null && focusRequester == FocusRequester.Default

    internal fun recordFocusedItemHash(itemHash: Int) {
        previousFocusedItemHash.value = itemHash
    }
}
