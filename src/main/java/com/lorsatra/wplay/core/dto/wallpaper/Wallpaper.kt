/*
 * Response holding wallpaper images; originalImage gives the first image's original string.
 */
package com.lorsatra.wplay.core.dto.wallpaper

import com.lorsatra.wplay.core.dto.BaseResponse

import com.google.gson.annotations.SerializedName

data class Wallpaper(
    @SerializedName("wallpapers")
    var wallpapers: List<WallpaperImage>? = null
) : BaseResponse() {

    val originalImage
        get() = wallpapers?.firstOrNull()?.original ?: ""
}
