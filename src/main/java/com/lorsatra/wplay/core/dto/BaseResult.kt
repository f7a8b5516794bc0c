/*
 * Response wrapper that adds a deserialized "result" payload of type T to BaseResponse.
 */
package com.lorsatra.wplay.core.dto

import com.google.gson.annotations.SerializedName

public class BaseResult<T>(
    @SerializedName("result") public val result: T,
) : BaseResponse()
