package com.lorsatra.wplay.core.dto.banner

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values are the wire strings that map to each constant.
 */
enum class BannerImageSizeType {
    @SerializedName("small")
    SMALL,

    @SerializedName("large")
    LARGE
}
