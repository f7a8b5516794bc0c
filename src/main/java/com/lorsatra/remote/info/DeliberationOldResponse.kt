package com.lorsatra.remote.info

import com.google.gson.annotations.SerializedName

/**
 * The older rating block of a content: its code, the seven level categories and the Korean rating
 * details; every field may be absent.
 */
data class DeliberationOldResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("levels") val levels: OldLevelsResponse?,
    @SerializedName("KR") val krDeliberation: KRDeliberationResponse?,
    @SerializedName("additional_text") var additionalText: String?,
) {
    data class OldLevelsResponse(
        @SerializedName("subject") val subject: String?,
        @SerializedName("drug") val drug: String?,
        @SerializedName("copying") val copying: String?,
        @SerializedName("fear") val fear: String?,
        @SerializedName("sexuality") val sexuality: String?,
        @SerializedName("script") val script: String?,
        @SerializedName("violence") val violence: String?,
    )
}
