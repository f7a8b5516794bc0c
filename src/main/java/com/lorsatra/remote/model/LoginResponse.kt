package com.lorsatra.remote.model

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.user.UserResponse
import com.google.gson.annotations.SerializedName as c_2

class LoginResponse(
    @c_2("metadata")
    val metadata: LoginMetadata?,
    @c_2("user")
    val user: UserResponse,
) : BaseResponse() {
    /**
     * Null when metadata is absent or carries no dormancy release message.
     */
    val dormancyMessage: String?
        get() = metadata?.releaseDormancyMessage

    /**
     * True only when the returned user has a non-null naiveGroup.
     */
    fun hasNaiveGroup(): Boolean =
        user.naiveGroup != null
}
