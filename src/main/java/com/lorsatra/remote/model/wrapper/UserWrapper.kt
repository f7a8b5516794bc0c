package com.lorsatra.remote.model.wrapper

import com.lorsatra.remote.user.UserResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps the body under the "user" key; user stays nullable, so callers must handle its absence.
 */
data class UserWrapper(
    @c_2("user") val user: UserResponse?,
)
