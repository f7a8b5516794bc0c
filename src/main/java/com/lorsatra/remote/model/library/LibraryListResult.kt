/*
 * Generic page envelope: a BaseResponse subclass whose non-nullable result carries the cells and
 * next offset.
 */
package com.lorsatra.remote.model.library

import app.paging2.PageOffset
import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class LibraryListResult<T : PageOffset>(
    @SerializedName("result")
    val result: LibraryListItems<T>
) : BaseResponse()
