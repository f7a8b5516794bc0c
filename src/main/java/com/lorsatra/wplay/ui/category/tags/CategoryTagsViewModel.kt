/*
 * Loads one category's tag list into a StateFlow and keeps the result in the SavedStateHandle
 * under "tags". A fetch starts at creation only if no list is saved. Each fetch reads "category"
 * from saved state and unwraps the source's Results. It then saves and publishes the list as
 * Success, or publishes Fail on an error. Retry simply runs the fetch again.
 */
package com.lorsatra.wplay.ui.category.tags

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.remote.model.type.CategoryType
import com.lorsatra.wplay.core.dto.tag.TagCellModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.user.data.CategoryDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryTagsViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    internal val dataSource: CategoryDataSource
) : ViewModel() {

    /**
     * Starts as LoadingState; retry does not reset it, so a Fail stays current until new data
     * arrives.
     */
    private val _uiState = MutableStateFlow<TagsUiState>(TagsUiState.LoadingState)
    val uiState: StateFlow<TagsUiState> = _uiState

    init {
        // savedTagList has no backing field, so reading it here, above its declaration, goes
        // straight to savedStateHandle.
        if (savedTagList == null) {
            viewModelScope.launch { fetchTagList() }
        }
    }

    // Read from the saved state on every access so a restored list is picked up.
    val savedTagList: List<TagCellModel>?
        get() = savedStateHandle.get<List<TagCellModel>?>("tags")

    internal fun saveTagList(list: List<TagCellModel>) {
        savedStateHandle["tags"] = list
    }

    internal fun setUiState(state: TagsUiState) {
        _uiState.value = state
    }

    private suspend fun fetchTagList() {
        // The source answers the saved category's list as Results; a failure is rethrown to the catch below.
        dataSource.getCategoryList(checkNotNull(savedStateHandle.get<CategoryType>("category")))
            .map { it.getOrThrow() }
            .catch {
                // A null message becomes "". The catch also ends the flow, so no later items are
                // collected.
                setUiState(TagsUiState.Fail(it.message.orEmpty()))
            }
            .collect {
                // Saving first lets a recreated fragment find savedTagList and skip collecting
                // uiState.
                saveTagList(it)
                setUiState(TagsUiState.Success(it))
            }
    }

    fun retry() {
        viewModelScope.launch { fetchTagList() }
    }

    companion object
}
