/*
 * Gson reads KRMedia and KRBroadcast as these constants, each with a fixed showingTime.
 */
package com.lorsatra.wplay.core.dto.info.enums

import com.google.gson.annotations.SerializedName

enum class DeliberationType(val showingTime: Long) {
    @SerializedName("KRMedia")
    KR_MEDIA(3 * 1000),

    @SerializedName("KRBroadcast")
    KR_BROADCAST(5 * 1000),
}
