package app.checkpassword

import androidx.compose.runtime.MutableState

class DialogDismissAction(
    private val onConfirm: () -> Unit,
    private val firstDialogState: MutableState<Boolean>,
    private val secondDialogState: MutableState<Boolean>,
    private val variant: Int
):() -> Unit {
    override fun invoke() {
        // Variant 0 changes dialog flags before confirming; any other value confirms first and
        // then swaps which dialog is visible.
        when (variant) {
            // Password screen: show the first dialog, hide the second, then confirm
            0 -> {
                firstDialogState.value = true
                secondDialogState.value = false
                onConfirm()
            }
            // Passcode screen: confirm first, then hide the first dialog and show the second
            else -> {
                onConfirm()
                firstDialogState.value = false
                secondDialogState.value = true
            }
        }
    }

}
