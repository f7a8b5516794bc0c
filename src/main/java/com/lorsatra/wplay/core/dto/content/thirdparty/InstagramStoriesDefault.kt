/*
 * Holds the background and sticker strings of the "default" object and copies them into and out of
 * a Parcel as two strings in a fixed order.
 */
package com.lorsatra.wplay.core.dto.content.thirdparty

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.google.gson.annotations.SerializedName

class InstagramStoriesDefault() : Item(), Parcelable {

    @SerializedName("background")
    var background: String? = null

    @SerializedName("sticker")
    var sticker: String? = null

    /**
     * The reads must follow the order writeToParcel uses, background then sticker, because Parcel
     * strings are positional; a null string written out reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        background = parcel.readString()
        sticker = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(sticker)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstagramStoriesDefault> {
        override fun createFromParcel(parcel: Parcel): InstagramStoriesDefault {
            return InstagramStoriesDefault(parcel)
        }

        override fun newArray(size: Int): Array<InstagramStoriesDefault?> {
            return arrayOfNulls(size)
        }
    }
}
