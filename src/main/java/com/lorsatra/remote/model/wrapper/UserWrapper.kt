/*
 * Wraps a single nullable user object read from the JSON key "user".
 */
package com.lorsatra.remote.model.wrapper

import com.lorsatra.remote.user.UserResponse
import com.google.gson.annotations.SerializedName

data class UserWrapper(
    @SerializedName("user") val user: UserResponse?,
)
