/*
 * Gson envelope extending BaseResponse whose domain result is declared non-null, unlike the
 * nullable results of its sibling responses.
 */
package com.lorsatra.remote.model.aio_people

import com.lorsatra.remote.model.DomainResultResponse
import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

data class AioPeopleDomainResponse(
    @SerializedName("result") val result: DomainResultResponse,
) : BaseResponse()
