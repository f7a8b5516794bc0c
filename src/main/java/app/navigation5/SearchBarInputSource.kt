package app.navigation5

import androidx.lifecycle.LiveData

/**
 * Exposes the current search bar text through an LiveData holder.
 */
interface SearchBarInputSource {
    val searchBarInputText: LiveData<String>
}
