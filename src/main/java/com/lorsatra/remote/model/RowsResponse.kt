/*
 * Wraps a row page under the result key; result may be null.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class RowsResponse(
    @SerializedName("result") val result: RowResultResponse?,
)
