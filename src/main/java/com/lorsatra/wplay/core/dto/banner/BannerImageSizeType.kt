package com.lorsatra.wplay.core.dto.banner

import com.google.gson.annotations.SerializedName as c_2

/**
 * The c_2 values are the wire strings that map to each constant.
 */
enum class BannerImageSizeType {
    @c_2("small")
    SMALL,

    @c_2("large")
    LARGE
}
