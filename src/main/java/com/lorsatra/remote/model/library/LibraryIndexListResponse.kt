package com.lorsatra.remote.model.library

import com.google.gson.annotations.SerializedName as c_2

/**
 * The rows list is nullable, so callers must treat null as no rows.
 */
data class LibraryIndexListResponse(
    @c_2("rows")
    val rows: List<LibraryIndexResponse>?
)
