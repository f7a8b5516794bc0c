/*
 * Wraps the TV episode items found under the JSON key tv_episodes. @Parcelize generates the Parcel
 * code from that one property.
 */
package com.lorsatra.remote.content.episode

import android.os.Parcelable
import com.lorsatra.remote.base.BaseResponse
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class TvEpisodesResponse(
    @SerializedName("tv_episodes") val episodes: List<TvEpisodeItemResponse>,
) : BaseResponse(), Parcelable
