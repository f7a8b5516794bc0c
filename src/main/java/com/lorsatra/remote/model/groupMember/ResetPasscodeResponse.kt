/*
 * Gson target for a response that carries a single message string.
 */
package com.lorsatra.remote.model.groupMember

import com.google.gson.annotations.SerializedName

data class ResetPasscodeResponse(
    @SerializedName("message")
    val message: String
)
