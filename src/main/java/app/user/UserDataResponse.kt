package app.user

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so a response missing either key still deserializes.
 */
data class UserDataResponse(
    @c_2("userId")
    val userId: String?,
    @c_2("nickname")
    val nickname: String?
)
