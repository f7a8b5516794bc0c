/*
 * Maps a billing JSON response carrying an acknowledgement_state flag and a session_context object
 * onto a BaseResponse.
 */
package com.lorsatra.remote.billing

import billing.SessionContext
import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class Validate(
    @SerializedName("acknowledgement_state") val acknowledgementState: Boolean,
    @SerializedName("session_context") val sessionContext: SessionContext
) : BaseResponse()
