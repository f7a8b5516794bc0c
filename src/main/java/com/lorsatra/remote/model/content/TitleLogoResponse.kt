package com.lorsatra.remote.model.content

import android.os.Parcelable
import com.lorsatra.remote.model.ImageResponse
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Width and height default to -1 when not given, so -1 means an unknown size, not a real
 * dimension.
 */
@Parcelize
data class TitleLogoResponse(
    @c_2("src") val src: String?,
    @c_2("image") val image: ImageResponse?,
    @c_2("width") val width: Int = -1,
    @c_2("height") val height: Int = -1,
) : Parcelable
