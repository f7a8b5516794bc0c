package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The result field is declared non-null, so callers read it without a null check.
 */
data class PreSearchRowsResponse(
    @c_2("result") val result: RowResultResponse
)
