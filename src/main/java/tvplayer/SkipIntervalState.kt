/*
 * Tracks which skippable interval of the playing item holds the current position, and whether skip
 * mode or the button's hide mode is on. Each property is Compose state, so readers recompose when
 * it changes. Each updateCurrentPosition call first finds the interval again, then sets both flags
 * from it.
 */
package tvplayer

import androidx.compose.runtime.mutableStateOf
import app.playback2.PlayerItem
import com.lorsatra.domain.download.model.SkippableInterval
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class SkipIntervalState(
    private val playInfo: PlayerItem,
) {
    private val skipModeState = mutableStateOf(false)
    private val buttonHideState = mutableStateOf(false)
    private val intervalState = mutableStateOf<SkippableInterval?>(null)

    var isSkipMode: Boolean
        get() = skipModeState.value
        set(value) {
            skipModeState.value = value
        }

    var isButtonHideMode: Boolean
        get() = buttonHideState.value
        set(value) {
            buttonHideState.value = value
        }

    var interval: SkippableInterval?
        get() = intervalState.value
        set(value) {
            intervalState.value = value
        }

    fun buttonText(): String = interval?.buttonText.orEmpty()

    val intervalEndPosition: Duration
        get() = interval?.toSec?.seconds ?: Duration.ZERO

    val intervalStartPosition: Duration
        get() = interval?.fromSec?.seconds ?: Duration.ZERO

    val isInSkipInterval: Boolean
        get() = interval != null

    fun convertButtonHideMode() {
        isSkipMode = false
        isButtonHideMode = true
    }

    fun updateCurrentPosition(position: Duration, controllerVisible: Boolean) {
        // Intervals are half-open in whole seconds: with fromSec 10 and toSec 20, 19.9s matches
        // and 20s doesn't. If intervals overlap, the first match wins.
        interval = playInfo.skippableIntervals?.find {
            it.fromSec <= position.inWholeSeconds && position.inWholeSeconds < it.toSec
        }

        // On the interval's first second, skip mode turns on only if the controller is hidden. A
        // visible controller sends the button straight into hide mode.
        if (isInSkipInterval && position.inWholeSeconds.toInt() == interval?.fromSec) {
            if (controllerVisible) {
                convertButtonHideMode()
            } else {
                isSkipMode = true
                isButtonHideMode = false
            }
        } else {
            // Hide the skip button once it has been shown for a while inside the interval
            if (!isButtonHideMode && isInSkipInterval && position >= intervalStartPosition + BUTTON_HIDE_DELAY) {
                // For example, an interval starting at 10s hides the button from 18s on.
                convertButtonHideMode()
            } else if (!isInSkipInterval) {
                // Leaving every interval clears both flags.
                isSkipMode = false
                isButtonHideMode = false
            }
        }
    }

    private companion object {
        private val BUTTON_HIDE_DELAY = 8.seconds
    }
}
