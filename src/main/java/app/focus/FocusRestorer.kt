package app.focus

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager

class FocusRestorer(
    val state: FocusState,
) {
    /**
     * Item hashes come from this counter in first-composition order and are saved, so after state
     * restore the same child gets the same hash.
     */
    private var counter = 0

    /**
     * Invoke this on any focusable for which you want to be able to restore focus to after this
     * focus group has lost and regained focus.
     */
    @SuppressLint("ComposableModifierFactory")
    @Composable
    fun Modifier.restorableFocus(): Modifier =
        applyFocusRestore(
            itemHash = rememberSaveable { counter++ },
            modifier = this,
        )

    /**
     * Invoke this if focus should start at the focusable which this modifier is applied to.
     **/
    @SuppressLint("ComposableModifierFactory")
    @Composable
    fun Modifier.initiallyFocused(): Modifier {
        // Only the first initiallyFocused child in a group with no recorded focus becomes the
        // restore target.
        val focusRestorerItemHash = rememberSaveable { counter++ }
        if (state.noRecordedState()) {
            state.recordFocusedItemHash(focusRestorerItemHash)
        }

        return applyFocusRestore(
            itemHash = focusRestorerItemHash,
            modifier = this,
        )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @SuppressLint("ComposableModifierFactory")
    @Composable
    private fun applyFocusRestore(
        itemHash: Int,
        modifier: Modifier,
    ): Modifier {
        val focusRequester = remember { FocusRequester() }
        // A remembered state holder, so onDispose reads the latest focus value.
        val hasFocusState = remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current
        // Runs on every recomposition so the requester of the recorded child is registered again
        // after recreation.
        state.associatedWith(itemHash, focusRequester)
        DisposableEffect(Unit) {
            onDispose {
                state.clearDisposedFocusRequester(itemHash)
                // If the focused child leaves composition, focus re-enters the group, which then
                // picks another child.
                if (hasFocusState.value) {
                    // Force the focus out of this focus group and back in.
                    focusManager.moveFocus(FocusDirection.Exit)
                    focusManager.moveFocus(FocusDirection.Enter)
                }
            }
        }
        return modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                hasFocusState.value = it.hasFocus
                if (it.isFocused) {
                    state.recordFocusedItemHash(itemHash)
                    // Recording first makes the association below match this item.
                    state.associatedWith(itemHash, focusRequester)
                }
            }
    }
}
