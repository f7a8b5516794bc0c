package com.lorsatra.wplay.core.dto.setting

import com.lorsatra.wplay.core.dto.BaseResponse
import z30.c_2

/**
 * Wraps the terms under "result"; result stays null if the key is missing.
 */
data class TermsResponse(
    @c_2("result")
    var result: Terms? = null
) : BaseResponse()
