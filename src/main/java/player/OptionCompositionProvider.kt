package player

import androidx.lifecycle.LiveData
import app.display.OptionButtonsComposition

/**
 * Gives the player's option buttons (subtitle, audio, next episode ...) to the views that show them.
 */
interface OptionCompositionProvider {
    val optionButtonsComposition: LiveData<OptionButtonsComposition>
}
