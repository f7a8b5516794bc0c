/*
 * Carries marketing-event share data (label, description, icon, image, url) parsed from JSON and
 * lets it cross a Parcel. Gson fills the mutable fields by their SerializedName keys.
 * writeToParcel writes the five strings in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR hands that constructor to the runtime.
 */
package com.lorsatra.remote.content.share

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName

class MktShareEventResponse : Item, Parcelable {

    @SerializedName("label")
    var label: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("url")
    var shareUrl: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        // Parcel strings carry no names, so these reads must stay in writeToParcel's order;
        // swapping two lines moves one field's value into another.
        label = parcel.readString()
        description = parcel.readString()
        icon = parcel.readString()
        image = parcel.readString()
        shareUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(image)
        parcel.writeString(shareUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class MktShareEventResponseCreator : Parcelable.Creator<MktShareEventResponse> {
        override fun createFromParcel(parcel: Parcel): MktShareEventResponse {
            return MktShareEventResponse(parcel)
        }

        override fun newArray(size: Int): Array<MktShareEventResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = MktShareEventResponseCreator()
    }
}
