package com.lorsatra.remote.model

import com.lorsatra.remote.model.cell.Cell
import com.google.gson.annotations.SerializedName as c_2

/**
 * Null when the key is absent; callers must handle it as well as an empty list.
 */
data class RelatedContentResponse(
    @c_2("similar_contents") val similarContents: List<Cell>?
)
