package com.lorsatra.wplay.core.dto.setting

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps the terms under "result"; result stays null if the key is missing.
 */
data class TermsResponse(
    @c_2("result")
    var result: Terms? = null
) : BaseResponse()
