/*
 * Wraps a single row result read from the JSON key "result".
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class PreSearchRowsResponse(
    @SerializedName("result") val result: RowResultResponse
)
