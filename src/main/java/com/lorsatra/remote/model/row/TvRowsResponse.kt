/*
 * Outer envelope: the row page sits under a nullable "result" key.
 */
package com.lorsatra.remote.model.row

import com.google.gson.annotations.SerializedName

data class TvRowsResponse(
    @SerializedName(value = "result")
    val result: TvRowResultResponse?,
)
