/*
 * Maps the result key of a JSON body to domain results and extends BaseResponse.
 */
package com.lorsatra.remote.model.people

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.DomainResultResponse
import com.google.gson.annotations.SerializedName

data class AioPeopleDomainResponse(
    @SerializedName("result")
    val result: DomainResultResponse
) : BaseResponse()
