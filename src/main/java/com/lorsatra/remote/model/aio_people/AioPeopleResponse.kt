/*
 * Gson envelope extending BaseResponse that wraps one person's result, which may be absent and is
 * then null.
 */
package com.lorsatra.remote.model.aio_people

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

data class AioPeopleResponse(
    @SerializedName("result") val result: AioPeopleResponseResult?,
) : BaseResponse()
