/*
 * Gson model holding one string read from the JSON key "original".
 */
package com.lorsatra.wplay.core.dto.tv.bridge

import com.google.gson.annotations.SerializedName

class QualityIcon {
    @SerializedName("original")
    var original: String? = null
}
