package com.lorsatra.remote.info

import com.google.gson.annotations.SerializedName as c_2

/**
 * The older rating block of a content: its code, the seven level categories and the Korean rating
 * details; every field may be absent.
 */
data class DeliberationOldResponse(
    @c_2("code") val code: String?,
    @c_2("levels") val levels: OldLevelsResponse?,
    @c_2("KR") val krDeliberation: KRDeliberationResponse?,
    @c_2("additional_text") var additionalText: String?,
) {
    data class OldLevelsResponse(
        @c_2("subject") val subject: String?,
        @c_2("drug") val drug: String?,
        @c_2("copying") val copying: String?,
        @c_2("fear") val fear: String?,
        @c_2("sexuality") val sexuality: String?,
        @c_2("script") val script: String?,
        @c_2("violence") val violence: String?,
    )
}
