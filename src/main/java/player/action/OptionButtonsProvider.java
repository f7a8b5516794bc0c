package player.action;

import androidx.lifecycle.LiveData;

import app.display.OptionButtonsComposition;

/**
 * Exposes the option button composition through an LiveData holder.
 */
public interface OptionButtonsProvider {
    LiveData<OptionButtonsComposition> getOptionButtonsComposition();
}
