/*
 * Gson response wrapper whose result member carries the nullable Terms payload.
 */
package com.lorsatra.remote.setting

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class TermsResponse(
    @SerializedName("result")
    var result: Terms? = null
): BaseResponse()
