/*
 * Maps the JSON values normal and play to enum constants for banner links.
 */
package com.lorsatra.wplay.model

import com.google.gson.annotations.SerializedName

enum class BannerLinkType {
    @SerializedName("normal")
    NORMAL,

    @SerializedName("play")
    PLAY
}
