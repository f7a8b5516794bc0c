package app.deliberation2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same seven categories as OldLevelsEntity, but each holds a text and value pair instead of a
 * single string.
 */
data class KRDeliberationLevelsEntity(
    @c_2("subject")
    val subject: DeliberationLevelEntity?,
    @c_2("drug")
    val drug: DeliberationLevelEntity?,
    @c_2("copying")
    val copying: DeliberationLevelEntity?,
    @c_2("fear")
    val fear: DeliberationLevelEntity?,
    @c_2("sexuality")
    val sexuality: DeliberationLevelEntity?,
    @c_2("script")
    val script: DeliberationLevelEntity?,
    @c_2("violence")
    val violence: DeliberationLevelEntity?,
)
