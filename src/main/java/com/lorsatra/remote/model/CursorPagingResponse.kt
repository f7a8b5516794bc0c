/*
 * Gson maps the JSON "cursor" and "size" keys; cursor may be null.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class CursorPagingResponse(
        @SerializedName("cursor") val cursor: String?,
        @SerializedName("size") val size: Int
)
