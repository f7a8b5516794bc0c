/*
 * Callable confirm action that hides the dialog by setting its state to false, then runs
 * onConfirm.
 */
package app.profile.edit

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(
    val onConfirm: () -> Unit,
    val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
        onConfirm()
    }
}
