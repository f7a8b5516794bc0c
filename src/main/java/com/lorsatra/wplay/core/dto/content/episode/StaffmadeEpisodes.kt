/*
 * Parcelable item that groups a titled list of Episode objects with an API path. The Parcel
 * constructor reads the title, the episodes and the path in the order writeToParcel writes them.
 * Episodes are rebuilt through Episode.CREATOR.
 */
package com.lorsatra.wplay.core.dto.content.episode

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.lorsatra.wplay.core.dto.Meta
import com.google.gson.annotations.SerializedName

class StaffmadeEpisodes() : Item(), Parcelable  {
    @SerializedName("title") var title: String? = null
    @SerializedName("episodes") var episodes: List<Episode>? = null
    @SerializedName("api_path") var apiPath: String? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        // When the list was written as null by writeTypedList, createTypedArrayList returns null.
        episodes = parcel.createTypedArrayList(Episode.CREATOR)
        apiPath = parcel.readString()
    }

    override fun setMeta(meta: Meta) {
        super.setMeta(meta)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeTypedList(episodes)
        parcel.writeString(apiPath)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<StaffmadeEpisodes> {
        override fun createFromParcel(parcel: Parcel): StaffmadeEpisodes = StaffmadeEpisodes(parcel)
        override fun newArray(size: Int): Array<StaffmadeEpisodes?> = arrayOfNulls(size)
    }
}
