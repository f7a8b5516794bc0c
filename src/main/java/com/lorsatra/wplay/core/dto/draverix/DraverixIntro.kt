package com.lorsatra.wplay.core.dto.draverix

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-null, so each key is expected in the response.
 */
data class DraverixIntro(
    @c_2("title")
    val title: String,
    @c_2("description")
    val description: String,
    @c_2("telephone_number")
    val telephone: String
) : BaseResponse()
