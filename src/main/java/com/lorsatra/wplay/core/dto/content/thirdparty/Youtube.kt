package com.lorsatra.wplay.core.dto.content.thirdparty

import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelize generates the parcel code from the constructor properties in declaration order.
 */
@Parcelize
class Youtube(
    @c_2("youtube_id")
    val youtubeId: String?,
    @c_2("title")
    val title: String?,
    @c_2("image")
    val image: String?,
    @c_2("href")
    val link: String?,
) : Item(), Parcelable
