/*
 * Function objects used as focus properties for restoring a child's focus. On exit the currently
 * focused child is saved. On enter the saved child is restored unless the one-shot preventRestore
 * flag is set, with childFocusRequester as the fallback target.
 */
package app.focus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesLambda(
    private val focusRequester: FocusRequester,
    private val preventRestore: MutableState<Boolean>,
    private val childFocusRequester: FocusRequester,
) : ((FocusProperties) -> Unit) {
    @OptIn(ExperimentalComposeUiApi::class)
    override operator fun invoke(properties: FocusProperties) {
        // Returning Default lets the exit move go ahead normally once the child is saved.
        properties.exit = {
            focusRequester.saveFocusedChild()
            FocusRequester.Default
        }
        properties.enter = FocusEnterLambda(preventRestore, childFocusRequester, focusRequester)
    }
}

class FocusEnterLambda(
    private val preventRestore: MutableState<Boolean>,
    private val childFocusRequester: FocusRequester,
    private val focusRequester: FocusRequester,
) : ((FocusDirection) -> FocusRequester) {
    @OptIn(ExperimentalComposeUiApi::class)
    override operator fun invoke(direction: FocusDirection): FocusRequester {
        // The flag is consumed by a single enter: that enter skips restoring and the flag is
        // cleared.
        if (preventRestore.value) {
            preventRestore.value = false
        } else if (focusRequester.restoreFocusedChild()) {
            // Cancel stops the enter move because restoreFocusedChild has already placed focus.
            return FocusRequester.Cancel
        }
        return childFocusRequester
    }
}
