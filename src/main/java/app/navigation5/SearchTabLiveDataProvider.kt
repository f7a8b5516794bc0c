/*
 * Supplies one of two LiveData from the view model's SavedStateHandle, chosen by type. Type 0
 * gives the page state, defaulting to PreSearch when nothing is saved. Any other value gives the
 * input text with no default.
 */
package app.navigation5

import com.lorsatra.wplay.ui.search.tab.SearchTabPageState
import com.lorsatra.wplay.ui.search.tab.SearchTabViewModel

internal class SearchTabLiveDataProvider(private val model: SearchTabViewModel, private val type: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> model.savedStateHandle.getLiveData<SearchTabPageState>("search_tab_state", SearchTabPageState.PreSearch())
            else -> model.savedStateHandle.getLiveData<String>("search_tab_input_text")
        }
    }
}
