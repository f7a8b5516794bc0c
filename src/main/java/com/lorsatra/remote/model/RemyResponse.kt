/*
 * Keeps context as a raw JsonElement, so its structure is left to callers to interpret.
 */
package com.lorsatra.remote.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class RemyResponse(
    @SerializedName("response_id") val responseId: String?,
    @SerializedName("row_index") val rowIndex: Int?,
    @SerializedName("context") val context: JsonElement?
)
