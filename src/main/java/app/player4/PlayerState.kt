/*
 * Holds one player controller's UI state, backed by Compose mutableStateOf so composables that
 * read it recompose on change. It tracks three flags (visible, focused, focused on thumbnail) and
 * a countdown of remaining visible time. Title, description and duration are read once from the
 * PlayerItem at construction, with a null title or subtitle becoming an empty string. hide()
 * clears all three flags and restarts the countdown, while show() only sets visible.
 */
package app.player4

import androidx.compose.runtime.mutableStateOf
import app.playback2.PlayerItem
import app.time.totalDuration
import kotlin.time.Duration

class PlayerState(
    val video: PlayerItem,
) {
    private val focusedState = mutableStateOf(false)
    private val visibleState = mutableStateOf(false)
    private val focusedOnThumbnailState = mutableStateOf(false)

    private val remainingVisibleTimeState = mutableStateOf(5)  // 5초 후 컨트롤러 사라짐

    val title: String = video.title ?: ""
    val description: String = video.subtitle ?: ""
    val totalDuration: Duration = video.totalDuration

    var isFocused: Boolean
        get() = focusedState.value
        set(value) {
            focusedState.value = value
        }

    var visible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }

    var isFocusedOnThumbnail: Boolean
        get() = focusedOnThumbnailState.value
        set(value) {
            focusedOnThumbnailState.value = value
        }

    /**
     * Unlike show(), this also marks the controller focused; thumbnail focus is left as it was.
     */
    fun focusOn() {
        visible = true
        isFocused = true
    }

    var remainingVisibleTime: Int
        get() = remainingVisibleTimeState.value
        set(value) {
            remainingVisibleTimeState.value = value
        }

    fun refreshRemainingVisibleTime() {
        remainingVisibleTime = 5  // 5초 후 컨트롤러 사라짐
    }

    fun show() {
        visible = true
    }

    fun hide() {
        visible = false
        isFocused = false
        isFocusedOnThumbnail = false

        // Restarting the countdown here means the next show begins with the full 5 again, not a
        // leftover value.
        refreshRemainingVisibleTime()
    }

    fun focusOnThumbnail() {
        isFocusedOnThumbnail = true
    }

    fun hideThumbnail() {
        isFocusedOnThumbnail = false
    }

    /**
     * Only focus is dropped; the controller stays visible until hide() is called.
     */
    fun focusOut() {
        isFocused = false
    }
}
