package app.deliberation2

import com.google.gson.annotations.SerializedName as c_2

/**
 * additionalText carries no c_2 key, so it is set after parsing rather than read from the payload.
 */
data class DeliberationOldEntity(
    @c_2("code")
    val code: String?,
    @c_2("levels")
    val levels: OldLevelsEntity?,
    @c_2("KR")
    val krDeliberation: KRDeliberationEntity? = null,
    var additionalText: String?
)
