/*
 * A composable focus group that restores focus to the child that last held it when the group
 * regains focus. A saveable slot, keyed by the group's composite key hash, stores the hash of the
 * last focused item. FocusState wraps that slot, and FocusRestorer's modifiers on the children
 * record and register requesters in it. When the Box itself gains focus, it forwards focus to the
 * registered requester or enters a child.
 */
package app.focus

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FocusGroup(
    modifier: Modifier = Modifier,
    content: @Composable FocusRestorer.() -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val previousHashKey = currentCompositeKeyHash
    // Keying by the composite key hash gives each group position its own saved slot, which
    // survives state restoration.
    val previousFocusedItemHash = rememberSaveable(key = previousHashKey.toString()) {
        mutableStateOf<Int?>(null)
    }
    // A fresh FocusState is built on every recomposition, so only the saved hash carries over;
    // children refill its requester through associatedWith.
    val state = FocusState(previousFocusedItemHash)
    val onGroupFocusChanged = remember(state, focusManager) {
        { focusState: androidx.compose.ui.focus.FocusState ->
            // When the group itself receives focus, hand it on to the remembered child.
            if (focusState.isFocused) {
                val focusRequester = state.getFocusRequester()
                // Default means no live requester exists for the remembered hash, either because
                // none was recorded or because it was disposed, so focus search picks a child
                // instead.
                if (focusRequester == FocusRequester.Default) {
                    focusManager.moveFocus(FocusDirection.Enter)
                } else {
                    focusRequester.requestFocus()
                }
            }
        }
    }

    Box(
        modifier = modifier
            .onFocusChanged(onGroupFocusChanged)
            .focusable(),
    ) {
        FocusRestorer(state).content()
    }
}
