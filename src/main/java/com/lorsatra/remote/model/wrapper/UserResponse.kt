/*
 * Holds the user that Gson reads from a JSON "user" field.
 */
package com.lorsatra.remote.model.wrapper

import com.lorsatra.wplay.core.dto.user.User
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("user")
    val user: User
)
