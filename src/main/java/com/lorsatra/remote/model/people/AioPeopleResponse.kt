/*
 * Maps the result key of a people response body; result stays null when absent.
 */
package com.lorsatra.remote.model.people

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class AioPeopleResponse(
    @SerializedName("result")
    val result: AioPeopleResponseResult?
) : BaseResponse()
