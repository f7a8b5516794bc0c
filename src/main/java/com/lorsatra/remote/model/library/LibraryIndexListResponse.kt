/*
 * Holds the library index rows; Gson leaves rows null when the key is absent.
 */
package com.lorsatra.remote.model.library

import com.google.gson.annotations.SerializedName

data class LibraryIndexListResponse(
    @SerializedName("rows")
    val rows: List<LibraryIndexResponse>?
)
