/*
 * Stores a TV grid's drop-down index and its cached tab list in SavedStateHandle, so both survive
 * state restoration. currentTab combines the two to pick the selected item.
 */
package com.lorsatra.wplay.tv.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorsatra.remote.legacy.LegacyCategoryItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TvLegacyGridViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    fun setDropDownIndex(index: Int) {
        savedStateHandle[KEY_DROP_DOWN_INDEX] = index
    }

    fun getSelectedDropDownIndex(): Int {
        // Returns 0 when no index has been stored yet.
        return savedStateHandle[KEY_DROP_DOWN_INDEX] ?: 0
    }

    var tabList: List<LegacyCategoryItem>?
        get() = savedStateHandle[KEY_DROP_DOWN_LIST_CACHE]
        set(value) {
            savedStateHandle[KEY_DROP_DOWN_LIST_CACHE] = value
        }

    /**
     * Null when no list is cached or the index is out of range. For example, index 3 with a
     * two-item list gives null through getOrNull.
     */
    val currentTab: LegacyCategoryItem?
        get() = tabList?.let { it.getOrNull(getSelectedDropDownIndex()) }

    companion object {
        private const val KEY_DROP_DOWN_INDEX = "key_drop_down_index"
        private const val KEY_DROP_DOWN_LIST_CACHE = "key_drop_down_list_cache"
    }
}
