package com.lorsatra.remote.model.aio_people

import com.lorsatra.remote.model.DomainResultResponse
import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike AioPeopleResponse, result is non-null here, so it must always be present.
 */
data class AioPeopleDomainResponse(
    @c_2("result") val result: DomainResultResponse,
) : BaseResponse()
