package app.focus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned

fun Modifier.ifElse(
    condition: () -> Boolean,
    ifTrueModifier: Modifier,
    ifFalseModifier: Modifier = Modifier,
): Modifier = then(if (condition()) ifTrueModifier else ifFalseModifier)

fun Modifier.ifElse(
    condition: Boolean,
    ifTrueModifier: Modifier,
    ifFalseModifier: Modifier = Modifier,
): Modifier = ifElse({ condition }, ifTrueModifier, ifFalseModifier)

/** Requests focus once, the first time the node is laid out; [isVisible] records that it happened. */
fun Modifier.focusOnInitialVisibility(isVisible: MutableState<Boolean> = mutableStateOf(false)): Modifier {
    val focusRequester = FocusRequester()
    return focusRequester(focusRequester)
        .onGloballyPositioned {
            if (!isVisible.value) {
                focusRequester.requestFocus()
                isVisible.value = true
            }
        }
}

/**
 * The parent modifier saves the focused child on exit and restores it on entry (falling back to the
 * child carrying [FocusRequesterModifiers.childModifier]); [preventRestore] skips one restoration.
 */
@Composable
fun createInitialFocusRestorerModifiers(
    preventRestore: MutableState<Boolean> = remember { mutableStateOf(false) },
): FocusRequesterModifiers {
    val focusRequester = remember { FocusRequester() }
    val childFocusRequester = remember { FocusRequester() }
    val parentModifier = Modifier
        .focusRequester(focusRequester)
        .focusProperties(FocusPropertiesLambda(focusRequester, preventRestore, childFocusRequester))
    val childModifier = Modifier.focusRequester(childFocusRequester)
    return FocusRequesterModifiers(parentModifier, childModifier)
}
