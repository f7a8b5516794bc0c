package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields come from the JSON keys named in each annotation, and a null cursor is kept as null.
 */
data class CursorPagingResponse(
        @c_2("cursor") val cursor: String?,
        @c_2("size") val size: Int
)
