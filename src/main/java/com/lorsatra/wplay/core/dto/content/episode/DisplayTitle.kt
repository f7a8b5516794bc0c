/*
 * Parcelable wrapper for the "short_with_tv_season" display string; Parcelize generates its Parcel
 * code.
 */
package com.lorsatra.wplay.core.dto.content.episode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayTitle(
    @SerializedName("short_with_tv_season") val shortWithTvSeason: String,
) : Parcelable
