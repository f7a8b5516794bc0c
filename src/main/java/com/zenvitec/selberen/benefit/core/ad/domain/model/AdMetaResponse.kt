/*
 * Holds a Gson-parsed reply with a message, a numeric code and a nullable result, plus an enum
 * naming fixed error code values.
 */
package com.zenvitec.selberen.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class AdMetaResponse(
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: AdMetaResult?
) {

    enum class ERROR_CODE(val value: Int) {
        ERROR_CODE_GOOGLE_AGE_POLICY(1001),
        ERROR_CODE_ABUSE_USER(1002),
        ERROR_CODE_UNIT_ERROR(1003)
    }
}
