/*
 * One wallpaper image's jpg and original strings; jpg's setter is private, so outside code can
 * only read it.
 */
package com.lorsatra.wplay.core.dto.wallpaper

import com.lorsatra.wplay.core.dto.BaseResponse

import com.google.gson.annotations.SerializedName

class WallpaperImage : BaseResponse() {
    @SerializedName("jpg")
    var jpg: String? = null
        private set

    @SerializedName("original")
    var original: String? = null
}
