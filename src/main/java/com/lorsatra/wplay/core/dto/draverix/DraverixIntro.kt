/*
 * Holds an intro response read by Gson, where the JSON key telephone_number fills the telephone
 * property.
 */
package com.lorsatra.wplay.core.dto.draverix

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

data class DraverixIntro(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("telephone_number")
    val telephone: String
) : BaseResponse()
