/*
 * Groups a titled list of episodes with an api_path, parsed from JSON and written to a Parcel by
 * hand. writeToParcel and the Parcel constructor must use the same order, title then episodes then
 * apiPath, or values land in the wrong fields.
 */
package com.lorsatra.remote.content.episode

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.lorsatra.remote.legacy.Episode
import com.google.gson.annotations.SerializedName

class StaffmadeEpisodes : Item, Parcelable {

    @SerializedName(value = "title")
    var title: String? = null

    @SerializedName(value = "episodes")
    var episodes: List<Episode>? = null

    @SerializedName(value = "api_path")
    var apiPath: String? = null

    constructor() {}
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        // A null list round-trips as null and an empty one as empty, because writeTypedList marks
        // the null case and createTypedArrayList reads that mark.
        episodes = parcel.createTypedArrayList(Episode.CREATOR)
        apiPath = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeTypedList(episodes)
        parcel.writeString(apiPath)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Android uses to
     * rebuild this class.
     */
    companion object CREATOR : Parcelable.Creator<StaffmadeEpisodes> {
        override fun createFromParcel(parcel: Parcel): StaffmadeEpisodes {
            return StaffmadeEpisodes(parcel)
        }

        override fun newArray(size: Int): Array<StaffmadeEpisodes?> {
            return arrayOfNulls(size)
        }
    }
}
