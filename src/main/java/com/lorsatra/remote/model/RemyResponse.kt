package com.lorsatra.remote.model

import com.google.gson.JsonElement as j_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The context is kept as an unparsed JSON tree, so its shape is not checked here.
 */
data class RemyResponse(
    @c_2("response_id") val responseId: String?,
    @c_2("row_index") val rowIndex: Int?,
    @c_2("context") val context: j_2?
)
