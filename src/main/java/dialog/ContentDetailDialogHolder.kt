package dialog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** Holds the dialog the content detail screen shows; null when none is open. */
class ContentDetailDialogHolder @Inject constructor() {
    private val dialogMutableState = MutableStateFlow<ContentDetailDialogState?>(null)

    val dialogState: StateFlow<ContentDetailDialogState?> = dialogMutableState.asStateFlow()

    fun setDialogState(state: ContentDetailDialogState) {
        dialogMutableState.value = state
    }

    fun dismissDialog() {
        dialogMutableState.value = null
    }
}
