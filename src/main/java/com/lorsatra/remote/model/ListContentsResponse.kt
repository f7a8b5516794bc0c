/*
 * Gson fills this reply from its meta and result keys; only meta is declared nullable.
 */
package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.Meta
import com.google.gson.annotations.SerializedName

data class ListContentsResponse(
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("result")
    val result: ListContentsResult,
)
