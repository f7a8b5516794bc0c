/*
 * Gson shape of user data: an id and a nickname, both nullable.
 */
package app.user

import com.google.gson.annotations.SerializedName

data class UserDataResponse(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("nickname")
    val nickname: String?
)
