/*
 * Models the tag screen's three states: loading, a loaded tag list, or an error message.
 */
package com.lorsatra.wplay.ui.category.tags

import com.lorsatra.wplay.core.dto.tag.TagCellModel

sealed class TagsUiState {
    object LoadingState: TagsUiState()
    data class Success(val tags: List<TagCellModel>): TagsUiState()
    data class Fail(val errorMessage: String): TagsUiState()
}
