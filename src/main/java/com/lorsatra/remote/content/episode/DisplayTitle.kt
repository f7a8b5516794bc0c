/*
 * Holds one episode title form, read from the JSON key short_with_tv_season, and can be passed as
 * a Parcelable.
 */
package com.lorsatra.remote.content.episode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class DisplayTitle(
    @SerializedName("short_with_tv_season") val shortWithTvSeason: String,
) : Parcelable
