package app.deliberation2

import com.google.gson.annotations.SerializedName

/**
 * Each category is one plain string; renaming a property leaves its SerializedName key unchanged.
 */
data class OldLevelsEntity(
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("drug")
    val drug: String?,
    @SerializedName("copying")
    val copying: String?,
    @SerializedName("fear")
    val fear: String?,
    @SerializedName("sexuality")
    val sexuality: String?,
    @SerializedName("script")
    val script: String?,
    @SerializedName("violence")
    val violence: String?
)
