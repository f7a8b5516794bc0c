/*
 * Wraps a single nullable url, read from the Gson key url and parcelled by Parcelize.
 */
package com.lorsatra.wplay.core.dto.banner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    @SerializedName("url")
    val url: String?,
) : Parcelable
