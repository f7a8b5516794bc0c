/*
 * Holds the string list and selected index for the text list dialog, read from SavedStateHandle
 * under fixed keys.
 */
package app.ui.textlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class TextListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    companion object {
        const val KEY_LIST = "list"

        const val KEY_SELECTED_INDEX = "selected_index"
    }

    /**
     * A missing list yields an empty array, which maps to an empty List.
     */
    val textList = savedStateHandle.getLiveData(KEY_LIST, arrayOf<String>()).map { it.toList() }
    /**
     * This is read once at construction and defaults to 0 when the key is absent.
     */
    val selectedIndex = savedStateHandle.get<Int>(KEY_SELECTED_INDEX) ?: 0
}
