/*
 * Gson-mapped, parcelable logo record. It holds an optional source string and still-cut image,
 * plus width and height as non-null Ints.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegacyTitleLogoResponse(
    @SerializedName("src")
    val src: String?,
    @SerializedName("image")
    val image: StillCut?,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
) : Parcelable
