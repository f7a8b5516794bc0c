/*
 * Seven nullable content categories parsed by Gson, each holding a text-and-value level object
 * rather than a plain string as in OldLevelsEntity; the JSON keys match the property names.
 */
package app.deliberation2

import com.google.gson.annotations.SerializedName

data class KRDeliberationLevelsEntity(
    @SerializedName("subject")
    val subject: DeliberationLevelEntity?,
    @SerializedName("drug")
    val drug: DeliberationLevelEntity?,
    @SerializedName("copying")
    val copying: DeliberationLevelEntity?,
    @SerializedName("fear")
    val fear: DeliberationLevelEntity?,
    @SerializedName("sexuality")
    val sexuality: DeliberationLevelEntity?,
    @SerializedName("script")
    val script: DeliberationLevelEntity?,
    @SerializedName("violence")
    val violence: DeliberationLevelEntity?,
)
