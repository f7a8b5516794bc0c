package com.lorsatra.remote.model.library

import app.paging2.PageOffset
import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * The result is non-null here, unlike LibraryIndexResult, so a missing result cannot be
 * represented.
 */
data class LibraryListResult<T : PageOffset>(
    @c_2("result")
    val result: LibraryListItems<T>
) : BaseResponse()
