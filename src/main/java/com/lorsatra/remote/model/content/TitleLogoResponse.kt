/*
 * Holds a title logo as Gson reads it: a source string, an image, and its width and height.
 */
package com.lorsatra.remote.model.content

import android.os.Parcelable
import com.lorsatra.remote.model.ImageResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Width and height are -1 when the constructor is called without them; the class can also be
 * passed as a Parcelable.
 */
@Parcelize
data class TitleLogoResponse(
    @SerializedName("src") val src: String?,
    @SerializedName("image") val image: ImageResponse?,
    @SerializedName("width") val width: Int = -1,
    @SerializedName("height") val height: Int = -1,
) : Parcelable
