/*
 * Wraps the index list in a BaseResponse subclass; result stays null when absent.
 */
package com.lorsatra.remote.model.library

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class LibraryIndexResult(
    @SerializedName("result")
    val result: LibraryIndexListResponse?
) : BaseResponse()
