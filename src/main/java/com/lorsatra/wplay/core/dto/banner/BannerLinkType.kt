package com.lorsatra.wplay.core.dto.banner

import com.google.gson.annotations.SerializedName as c_2

/**
 * The c_2 values are the wire strings that map to each constant.
 */
enum class BannerLinkType {
    @c_2("normal")
    NORMAL,

    @c_2("play")
    PLAY
}
