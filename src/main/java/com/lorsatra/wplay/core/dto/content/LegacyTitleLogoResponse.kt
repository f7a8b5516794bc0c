package com.lorsatra.wplay.core.dto.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * width and height are non-null Int, unlike src and image.
 */
@Parcelize
data class LegacyTitleLogoResponse(
    @c_2("src")
    val src: String?,
    @c_2("image")
    val image: StillCut?,
    @c_2("width")
    val width: Int,
    @c_2("height")
    val height: Int,
) : Parcelable
