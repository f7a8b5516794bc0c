package com.lorsatra.remote.draverix

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Response body for the Draverix intro; all three fields are non-null, so each key must be present
 * in the JSON.
 */
data class DraverixIntro(
        @field:JsonName("title") val title: String,
        @field:JsonName("description") val description: String,
        @field:JsonName("telephone_number") val telephone: String
) :
        BaseResponse()
