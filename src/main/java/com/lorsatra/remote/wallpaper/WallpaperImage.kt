/*
 * Holds one wallpaper's jpg and original strings. Outside code can only read jpg, while Gson fills
 * fields by reflection.
 */
package com.lorsatra.remote.wallpaper

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class WallpaperImage : BaseResponse() {
    @SerializedName("jpg")
    var jpg: String? = null
        private set

    @SerializedName("original")
    var original: String? = null
}
