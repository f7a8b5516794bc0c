/*
 * Parcelable quote image with a URL and file name, either possibly null. It is not a data class,
 * so equality is by identity.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class QuoteImage(
    @SerializedName("url")
    val url: String?,
    @SerializedName("filename")
    val fileName: String?
) : Parcelable
