/*
 * Keeps the search tab's page state and search bar text in a SavedStateHandle, so both survive
 * recreation and reach observers as LiveData. Every write goes through the handle, which updates
 * that LiveData. Setting the text also picks the page: non-empty text leads to Result, empty or
 * null text leads to History.
 */
package com.lorsatra.wplay.ui.search.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation5.SearchBarInputSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchTabViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
) : ViewModel(), SearchBarInputSource {
    companion object {
        const val SEARCH_TAB_PAGE_STATE = "search_tab_state"
        const val SEARCH_TAB_INPUT_TEXT = "search_tab_input_text"
    }

    /**
     * Created on first access; the handle supplies PreSearch when it holds no stored state.
     */
    val pageState: LiveData<SearchTabPageState> by lazy {
        savedStateHandle.getLiveData<SearchTabPageState>(SEARCH_TAB_PAGE_STATE, SearchTabPageState.PreSearch())
    }

    private val searchBarInputTextLazy = lazy {
        savedStateHandle.getLiveData(SEARCH_TAB_INPUT_TEXT, "")
    }

    override val searchBarInputText: LiveData<String>
        get() = searchBarInputTextLazy.value

    fun setPageState(state: SearchTabPageState) {
        // Compares by label, so requesting the page already stored emits nothing.
        if (pageState.value == state) return
        savedStateHandle[SEARCH_TAB_PAGE_STATE] = state
    }

    fun setSearchBarInputText(typing: String?) {
        if (searchBarInputText.value == typing) return
        // Null is stored as "", so observers never see null text from this setter.
        savedStateHandle[SEARCH_TAB_INPUT_TEXT] = typing ?: ""

        // For example, "abc" selects Result, while "" or null selects History.
        if (!typing.isNullOrEmpty()) {
            setPageState(SearchTabPageState.Result())
        } else {
            setPageState(SearchTabPageState.History())
        }
    }
}
