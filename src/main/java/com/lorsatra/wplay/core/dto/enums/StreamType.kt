/*
 * Two stream kinds, which Gson maps to and from the JSON strings "live" and "vod".
 */
package com.lorsatra.wplay.core.dto.enums

import com.google.gson.annotations.SerializedName

enum class StreamType {

    @SerializedName("live")
    LIVE, @SerializedName("vod")
    VOD

}
