package dialog

import app.content.actions.DialogActionListener
import app.contentaction.ContentDialogState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** Holds the dialog the content detail screen shows; null when none is open. */
class ContentDetailDialogHolder @Inject constructor() : DialogActionListener {
    private val dialogMutableState = MutableStateFlow<ContentDetailDialogState?>(null)

    val dialogState: StateFlow<ContentDetailDialogState?> = dialogMutableState.asStateFlow()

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
