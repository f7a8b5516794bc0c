/*
 * Describes a status, message and extra block from the server, where Gson maps the extra block's
 * age_verification string onto the nested enum.
 */
package com.lorsatra.remote.party.response.party

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class PartyAbleResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("extra")
    val extra: Extra?,
) : BaseResponse() {
    /**
     * A string that matches none of the three serialized values is read as null rather than
     * raising an error.
     */
    enum class AgeVerification {
        @SerializedName("valid")
        VALID,

        @SerializedName("invalid")
        INVALID,

        @SerializedName("need_verification")
        NEED_VERIFICATION
    }

    data class Extra(
        @SerializedName("age_verification")
        val ageVerification: AgeVerification?,
    )
}
