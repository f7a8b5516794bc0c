package com.lorsatra.wplay.ui.category.tags

import com.lorsatra.remote.model.type.CategoryType
import kotlinx.coroutines.flow.collectLatest

// Collects the tag list of the saved category and publishes each result as UI state.
suspend fun CategoryTagsViewModel.getTagList() {
    // Throws if the "category" entry is absent, so the screen must be opened with that argument.
    val categoryType = savedStateHandle.get<CategoryType>("category")!!
    // collectLatest cancels handling of an older result once a newer one arrives.
    dataSource.getCategoryList(categoryType).collectLatest { result ->
        result
            .onSuccess { list ->
                setUiState(TagsUiState.Success(list))
                // The UI state is set before the list is saved, so observers see the result first.
                saveTagList(list)

            }
            .onFailure { e ->
                setUiState(TagsUiState.Fail(e.message ?: ""))
            }
    }
}
