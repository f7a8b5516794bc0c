package com.lorsatra.remote.model

import cs.c_2

/**
 * The result field is declared non-null, so callers read it without a null check.
 */
data class PreSearchRowsResponse(
    @c_2("result") val result: RowResultResponse
)
