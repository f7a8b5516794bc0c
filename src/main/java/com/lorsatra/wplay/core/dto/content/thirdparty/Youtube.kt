/*
 * A YouTube entry mapped from JSON, where the "href" key fills link. Parcelize generates the
 * Parcel code, and every field may be null.
 */
package com.lorsatra.wplay.core.dto.content.thirdparty

import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
class Youtube(
    @SerializedName("youtube_id")
    val youtubeId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("href")
    val link: String?,
) : Item(), Parcelable
