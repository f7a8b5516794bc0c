/*
 * Gson model pairing an optional QualityIcon image with an optional text string.
 */
package com.lorsatra.wplay.core.dto.tv.bridge

import com.google.gson.annotations.SerializedName

class QualityIconText {
    @SerializedName("image")
    var image: QualityIcon? = null
    @SerializedName("text")
    var text: String? = null
}
