/*
 * Holds one image's URLs for each size plus the original, each nullable because any may be
 * missing; @Parcelize generates the Parcelable code, so the image can pass through Bundles and
 * Intents.
 */
package com.lorsatra.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageResponse(
    @SerializedName("fullhd") val fullhd: String?,
    @SerializedName("xlarge") val xlarge: String?,
    @SerializedName("large") val large: String?,
    @SerializedName("medium") val medium: String?,
    @SerializedName("small") val small: String?,
    @SerializedName("tizen_preview") val tizenPreview: String?,
    @SerializedName("original") val original: String?,
) : Parcelable
