package com.lorsatra.wplay.core.dto.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so a missing url or filename becomes null.
 */
@Parcelize
class QuoteImage(
    @c_2("url")
    val url: String?,
    @c_2("filename")
    val fileName: String?
) : Parcelable
