package com.lorsatra.remote.model.library

import com.google.gson.annotations.SerializedName as c_2

/**
 * The cells list is non-null and holds the same cell model used by paged list items.
 */
data class LibraryIndexResponse(
    @c_2("type")
    val type: LibraryIndexTypeResponse,
    @c_2("cell_type")
    val cellType: String,
    @c_2("title")
    val title: String?,
    @c_2("cells")
    val cells: List<LibraryCellResponse>
)
