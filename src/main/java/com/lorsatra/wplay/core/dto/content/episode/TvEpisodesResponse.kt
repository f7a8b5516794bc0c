/*
 * Holds the episode list that Gson reads from the "tv_episodes" key, and lets it travel between
 * Android components as a Parcelable. writeToParcel stores a count followed by each item, and
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package com.lorsatra.wplay.core.dto.content.episode

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.BaseResponse
import com.lorsatra.remote.content.episode.TvEpisodeItemResponse
import com.google.gson.annotations.SerializedName

data class TvEpisodesResponse(
    @SerializedName("tv_episodes")
    val episodes: List<TvEpisodeItemResponse>
) : BaseResponse(), Parcelable {

    // Writes the item count followed by each item's own parcel data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(episodes.size)
        for (episode in episodes) {
            episode.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvEpisodesResponse> = object : Parcelable.Creator<TvEpisodesResponse> {
            override fun createFromParcel(parcel: Parcel): TvEpisodesResponse {
                val size = parcel.readInt()
                val list = ArrayList<TvEpisodeItemResponse>(size)
                var i = 0
                // Reads exactly as many items as the count written first, so a count of zero gives
                // an empty list.
                while (i != size) {
                    // Each item is rebuilt through its own CREATOR, mirroring the per-item
                    // writeToParcel call above.
                    list.add(TvEpisodeItemResponse.CREATOR.createFromParcel(parcel))
                    i++
                }
                return TvEpisodesResponse(list)
            }

            override fun newArray(size: Int): Array<TvEpisodesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
