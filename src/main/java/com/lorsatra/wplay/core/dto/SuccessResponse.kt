/*
 * Reads a boolean "result" from a response and exposes it as isSuccess.
 */
package com.lorsatra.wplay.core.dto

import com.google.gson.annotations.SerializedName

public data class SuccessResponse(
    @SerializedName("result") private val result: Boolean,
) : BaseResponse() {

    public val isSuccess: Boolean
        get() = result
}
