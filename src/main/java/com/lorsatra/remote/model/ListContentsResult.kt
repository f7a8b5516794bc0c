/*
 * Holds one page of list cells from items, with next for fetching the following page.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.model.PagingResponse
import com.lorsatra.remote.model.cell.Cell
import com.google.gson.annotations.SerializedName

data class ListContentsResult(
    @SerializedName("next") val next: PagingResponse?,
    @SerializedName("items") val cells: List<Cell>?,
)
