package com.lorsatra.wplay.core.dto.wallpaper

import com.lorsatra.wplay.core.dto.BaseResponse

import com.google.gson.annotations.SerializedName as c_2

class WallpaperImage : BaseResponse() {
    @c_2("jpg")
    var jpg: String? = null
        /**
         * Only the deserializer or this class can set jpg; callers read it.
         */
        private set

    @c_2("original")
    var original: String? = null
}
