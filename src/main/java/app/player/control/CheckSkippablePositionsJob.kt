/*
 * Picks the skip button the on-screen player controls should show for one playback position, then
 * publishes it to the view model. run asks model.skipPositionFinder for a segment matching
 * positionMs among model.skippablePositions. It maps the result to a ButtonItem and writes it to
 * buttonState on the main dispatcher.
 */
package app.player.control

import app.display.ButtonItem
import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration

class CheckSkippablePositionsJob(
    private val model: PlayerOnScreenControlUiViewModel,
    private val positionMs: Duration,
) {

    suspend fun run() {
        val position = model.skipPositionFinder(model.skippablePositions, positionMs)

        // During the first 8 seconds after the segment start a text button is shown, a label button afterwards
        val buttonItem = if (position != null) {
            // Both sides are truncated to whole seconds. For a segment starting at 100 s, 107.9 s
            // gives 107 < 108 and a TextButton, while 108 s gives a LabelButton.
            if (positionMs.inWholeSeconds < position.from.inWholeSeconds + 8) {
                ButtonItem.TextButton(position.buttonText)
            } else {
                ButtonItem.LabelButton(position.buttonText)
            }
        } else {
            ButtonItem.NoButton
        }

        withContext(Dispatchers.Main) {
            // The value is written only when the item differs, so repeated calls for the same
            // segment leave the state alone.
            if (model.buttonState.value != buttonItem) {
                model.buttonState.value = buttonItem
            }
        }
    }
}
