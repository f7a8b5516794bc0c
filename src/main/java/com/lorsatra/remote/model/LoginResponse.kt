/*
 * Login reply holding a user plus optional metadata, with helpers that read through its nullable
 * parts.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.user.UserResponse
import com.google.gson.annotations.SerializedName

class LoginResponse(
    @SerializedName("metadata")
    val metadata: LoginMetadata?,
    @SerializedName("user")
    val user: UserResponse,
) : BaseResponse() {
    /**
     * Null when either the metadata or its message is absent.
     */
    val dormancyMessage: String?
        get() = metadata?.releaseDormancyMessage

    fun hasNaiveGroup(): Boolean =
        user.naiveGroup != null
}
