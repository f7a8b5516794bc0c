package player.action;

import androidx.lifecycle.I_2;

import app.display.OptionButtonsComposition;

/**
 * Exposes the option button composition through an I_2 holder.
 */
public interface OptionButtonsProvider {
    I_2<OptionButtonsComposition> getOptionButtonsComposition();
}
