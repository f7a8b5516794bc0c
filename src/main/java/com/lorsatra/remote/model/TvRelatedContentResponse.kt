/*
 * Related content for a TV title: similar items as epic cells, possibly null.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.model.cell.tv.EpicCellResponse
import com.google.gson.annotations.SerializedName

data class TvRelatedContentResponse(
    @SerializedName(value = "similar_contents")
    val similarContents: List<EpicCellResponse>?
)
