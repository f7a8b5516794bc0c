package app.navigation5;

import androidx.lifecycle.I_2;

/**
 * Exposes the current search bar text through an I_2 holder.
 */
public interface SearchBarInputSource {
    I_2<String> getSearchBarInputText();
}
