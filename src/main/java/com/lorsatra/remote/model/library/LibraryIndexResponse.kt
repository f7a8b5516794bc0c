/*
 * One library index row, tagged by section type and cell type string, with an optional title and
 * its cells.
 */
package com.lorsatra.remote.model.library

import com.google.gson.annotations.SerializedName

data class LibraryIndexResponse(
    @SerializedName("type")
    val type: LibraryIndexTypeResponse,
    @SerializedName("cell_type")
    val cellType: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("cells")
    val cells: List<LibraryCellResponse>
)
