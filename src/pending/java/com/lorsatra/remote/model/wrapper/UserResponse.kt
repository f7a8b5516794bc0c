package com.lorsatra.remote.model.wrapper

import com.lorsatra.wplay.core.dto.user.User
import json.JsonKey

/**
 * Wraps the single user object found under the "user" key of a response body.
 */
data class UserResponse(
    @JsonKey("user")
    val user: User
)
