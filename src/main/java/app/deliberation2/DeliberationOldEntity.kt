package app.deliberation2

import com.google.gson.annotations.SerializedName

/**
 * additionalText carries no SerializedName key, so it is set after parsing rather than read from the payload.
 */
data class DeliberationOldEntity(
    @SerializedName("code")
    val code: String?,
    @SerializedName("levels")
    val levels: OldLevelsEntity?,
    @SerializedName("KR")
    val krDeliberation: KRDeliberationEntity? = null,
    var additionalText: String?
)
