/*
 * Wraps a response's wallpapers list and exposes the first image's original value, or an empty
 * string when there is none.
 */
package com.lorsatra.remote.wallpaper

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class Wallpaper(
    @SerializedName("wallpapers") var wallpapers: List<WallpaperImage>? = null,
) : BaseResponse() {
    val originalImage: String
        get() = wallpapers?.firstOrNull()?.original ?: ""
}
