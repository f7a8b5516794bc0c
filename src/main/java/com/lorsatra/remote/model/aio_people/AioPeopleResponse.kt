package com.lorsatra.remote.model.aio_people

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * A null result must be handled by callers, alongside whatever BaseResponse carries.
 */
data class AioPeopleResponse(
    @c_2("result") val result: AioPeopleResponseResult?,
) : BaseResponse()
