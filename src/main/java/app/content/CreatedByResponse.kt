/*
 * Holds the creator block of a JSON response as Gson maps it; every field is nullable, so absent
 * keys are tolerated.
 */
package app.content

import com.lorsatra.remote.user.ProfilePhotoResponse
import com.google.gson.annotations.SerializedName

data class CreatedByResponse(
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("is_member") val isMember: Boolean? = null,
    @SerializedName("photo") val photo: ProfilePhotoResponse? = null,
)
