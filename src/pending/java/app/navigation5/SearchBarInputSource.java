package app.navigation5;

import androidx.lifecycle.LiveData;

/**
 * Exposes the current search bar text through an LiveData holder.
 */
public interface SearchBarInputSource {
    LiveData<String> getSearchBarInputText();
}
