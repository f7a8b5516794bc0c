package app.content

import com.lorsatra.remote.user.ProfilePhotoResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * nickname and userId have no defaults, so every constructor call must pass them, even as null.
 */
data class CreatedByResponse(
    @c_2("nickname") val nickname: String?,
    @c_2("user_id") val userId: String?,
    @c_2("is_member") val isMember: Boolean? = null,
    @c_2("photo") val photo: ProfilePhotoResponse? = null,
)
