package com.lorsatra.remote.model

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

class ValidateField : BaseResponse() {
    @c_2("invalid_reason")
    var invalidReason: InvalidReason? = null

    /**
     * valid defaults to false, so a response without it reads as invalid while invalidReason and
     * message stay null.
     */
    @c_2("valid")
    var valid: Boolean = false

    @c_2("message")
    var message: String? = null

    enum class InvalidReason {
        @c_2("invalid")
        Invalid,

        @c_2("taken")
        Taken,

        @c_2("too_short")
        TooShort,

        @c_2("too_long")
        TooLong,

        @c_2("connected_email")
        ConnectedEmail
    }
}
