/*
 * Gson-mapped validation response extending BaseResponse that pairs an acknowledgement flag with a
 * nested SessionContext holding the ownership flag.
 */
package com.lorsatra.wplay.core.dto.billing

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

data class Validate(
    @SerializedName("acknowledgement_state") val acknowledgementState: Boolean,
    @SerializedName("session_context") val sessionContext: SessionContext,
) : BaseResponse()
