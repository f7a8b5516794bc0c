package com.lorsatra.remote.draverix

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response body for the Draverix intro; all three fields are non-null, so each key must be present
 * in the JSON.
 */
data class DraverixIntro(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("description") val description: String,
        @field:SerializedName("telephone_number") val telephone: String
) :
        BaseResponse()
