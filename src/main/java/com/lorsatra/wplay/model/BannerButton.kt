/*
 * Models a banner button that Gson fills from the type, text and link JSON keys, and that can be
 * passed as a Parcelable. The parcel constructor reads type, label and link in the order
 * writeToParcel writes them. The companion object serves as the CREATOR.
 */
package com.lorsatra.wplay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BannerButton : Parcelable {
    @SerializedName("type")
    var type: BannerLinkType? = null

    @SerializedName("text")
    var label: String? = null

    @SerializedName("link")
    var link: String? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        // The enum is stored with Java serialization, and as? turns a null or mismatched value
        // into null.
        type = parcel.readSerializable() as? BannerLinkType
        label = parcel.readString()
        link = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeString(label)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerButton> {
        override fun createFromParcel(parcel: Parcel): BannerButton {
            return BannerButton(parcel)
        }

        override fun newArray(size: Int): Array<BannerButton?> {
            return arrayOfNulls(size)
        }
    }
}
