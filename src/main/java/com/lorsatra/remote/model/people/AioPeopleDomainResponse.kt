package com.lorsatra.remote.model.people

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.DomainResultResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps a non-null domain result, so this response expects the result key present.
 */
data class AioPeopleDomainResponse(
    @c_2("result")
    val result: DomainResultResponse
) : BaseResponse()
