/*
 * Carries share data (label, description, icon, image and a link) that Gson fills and that is
 * passed between Android components as a Parcelable. writeToParcel writes the five strings in a
 * fixed order, and the Parcel constructor reads them back in that same order. Adding or moving a
 * field therefore means editing both methods.
 */
package com.lorsatra.wplay.core.dto.content.share

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.google.gson.annotations.SerializedName

class MktShareEvent() : Item(), Parcelable {

    @SerializedName("label")
    var label: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("image")
    var image: String? = null

    /**
     * The JSON key is "url" even though the property is named shareUrl.
     */
    @SerializedName("url")
    var shareUrl: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(image)
        parcel.writeString(shareUrl)
    }

    /**
     * Starts from the empty instance and then assigns the fields in the exact order writeToParcel
     * wrote them.
     */
    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        description = parcel.readString()
        icon = parcel.readString()
        image = parcel.readString()
        shareUrl = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<MktShareEvent> {
        override fun createFromParcel(parcel: Parcel): MktShareEvent {
            return MktShareEvent(parcel)
        }

        override fun newArray(size: Int): Array<MktShareEvent?> {
            return arrayOfNulls(size)
        }
    }
}
