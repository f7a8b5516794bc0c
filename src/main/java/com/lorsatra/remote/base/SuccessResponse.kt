/*
 * Maps a boolean result field and exposes it read-only through isSuccess.
 */
package com.lorsatra.remote.base

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
        @SerializedName("result") private val result: Boolean
) : BaseResponse() {

    val isSuccess: Boolean
        get() = result
}
