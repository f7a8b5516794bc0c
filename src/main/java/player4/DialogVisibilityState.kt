/*
 * Holds two independent flags, one for the auto-skip dialog and one for the auto-next-episode
 * dialog, in Compose state. Any composable that reads the properties recomposes when a show or
 * hide call changes them. The show and hide helpers only set the public properties.
 */
package player4

import androidx.compose.runtime.mutableStateOf

class DialogVisibilityState {
    private val autoSkipDialogVisible = mutableStateOf(false)
    private val autoNextEpisodeDialogVisible = mutableStateOf(false)

    fun hideAutoNextEpisodeDialog() {
        isAutoNextEpisodeDialogVisible = false
    }

    fun hideAutoSkipDialog() {
        isAutoSkipDialogVisible = false
    }

    var isAutoNextEpisodeDialogVisible: Boolean
        get() = autoNextEpisodeDialogVisible.value
        set(value) {
            autoNextEpisodeDialogVisible.value = value
        }

    var isAutoSkipDialogVisible: Boolean
        get() = autoSkipDialogVisible.value
        set(value) {
            autoSkipDialogVisible.value = value
        }

    fun showAutoNextEpisodeDialog() {
        isAutoNextEpisodeDialogVisible = true
    }

    fun showAutoSkipDialog() {
        isAutoSkipDialogVisible = true
    }
}
