/*
 * Holds the server's verdict on a checked input value on top of BaseResponse: a valid flag, an
 * optional message, and an optional reason.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class ValidateField : BaseResponse() {
    @SerializedName("invalid_reason")
    var invalidReason: InvalidReason? = null

    @SerializedName("valid")
    var valid: Boolean = false

    @SerializedName("message")
    var message: String? = null

    /**
     * Gson picks the constant by its serialized name, so "too_short" becomes TooShort.
     */
    enum class InvalidReason {
        @SerializedName("invalid")
        Invalid,

        @SerializedName("taken")
        Taken,

        @SerializedName("too_short")
        TooShort,

        @SerializedName("too_long")
        TooLong,

        @SerializedName("connected_email")
        ConnectedEmail
    }
}
