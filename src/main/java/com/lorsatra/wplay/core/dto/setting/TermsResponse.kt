/*
 * Response wrapper whose result key carries the Terms, null when the key is absent.
 */
package com.lorsatra.wplay.core.dto.setting

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

data class TermsResponse(
    @SerializedName("result")
    var result: Terms? = null
) : BaseResponse()
