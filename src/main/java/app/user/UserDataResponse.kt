package app.user

import cs.c_2

/**
 * Both fields are nullable, so a response missing either key still deserializes.
 */
data class UserDataResponse(
    @c_2("userId")
    val userId: String?,
    @c_2("nickname")
    val nickname: String?
)
