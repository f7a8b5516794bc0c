package com.lorsatra.wplay.core.dto.banner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code. A null url round-trips as null.
 */
@Parcelize
data class Image(
    @c_2("url")
    val url: String?,
) : Parcelable
