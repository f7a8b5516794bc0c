/*
 * Reports whether any dialog condition is active: a pending action, a pending result model, or
 * either of the two dialog visibility states being true.
 */
package app.checkpassword

import androidx.compose.runtime.MutableState
import ui.error2.SimpleExceptionDialogModel

class DialogVisibleProvider(
    private val hasPendingAction: Boolean,
    private val pendingResult: SimpleExceptionDialogModel?,
    private val passwordDialogState: MutableState<Boolean>,
    private val emailSentDialogState: MutableState<Boolean>
): () -> Boolean {
    override fun invoke(): Boolean {
        return hasPendingAction || pendingResult != null || passwordDialogState.value || emailSentDialogState.value
    }
}
