/*
 * Lists the cells of similar content, which stay null when the key is absent.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.model.cell.Cell
import com.google.gson.annotations.SerializedName

data class RelatedContentResponse(
    @SerializedName("similar_contents") val similarContents: List<Cell>?
)
