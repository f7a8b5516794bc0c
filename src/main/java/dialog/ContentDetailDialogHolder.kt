package dialog

import app.content.actions.DialogActionListener
import app.contentaction.ContentDialogState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import javax.inject.Inject

/** Holds the dialog the content detail screen shows; null when none is open. */
class ContentDetailDialogHolder @Inject constructor() : DialogActionListener {
    // A Compose state: the detail screen reads it while composing, and shows each dialog set here.
    private val dialogMutableState = mutableStateOf<ContentDetailDialogState?>(null)

    val dialogState: State<ContentDetailDialogState?> = dialogMutableState

    fun setDialogState(state: ContentDetailDialogState) {
        dialogMutableState.value = state
    }

    override fun dismissDialog() {
        dialogMutableState.value = null
    }

    /**
     * Every button of the content detail dialogs closes the dialog; the holder starts nothing
     * else.
     */
    override fun handleAction(actionButton: ContentDialogState.ActionButton) {
        dismissDialog()
    }
}
