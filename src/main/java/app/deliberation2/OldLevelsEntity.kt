package app.deliberation2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each category is one plain string; renaming a property leaves its c_2 key unchanged.
 */
data class OldLevelsEntity(
    @c_2("subject")
    val subject: String?,
    @c_2("drug")
    val drug: String?,
    @c_2("copying")
    val copying: String?,
    @c_2("fear")
    val fear: String?,
    @c_2("sexuality")
    val sexuality: String?,
    @c_2("script")
    val script: String?,
    @c_2("violence")
    val violence: String?
)
