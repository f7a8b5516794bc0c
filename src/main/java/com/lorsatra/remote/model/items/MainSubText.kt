/*
 * Holds a pair of optional main and sub strings, read from JSON and parcelled. IntroItem keeps
 * three of these for its graph texts.
 */
package com.lorsatra.remote.model.items

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MainSubText() : Parcelable {

    @SerializedName("main")
    var main: String? = null
    @SerializedName("sub")
    var sub: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * main is written before sub, and the Parcel constructor reads them back in that same order.
     * Either value may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.main)
        parcel.writeString(this.sub)
    }

    constructor(parcel: Parcel) : this() {
        main = parcel.readString()
        sub = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<MainSubText> {
        override fun createFromParcel(parcel: Parcel): MainSubText {
            return MainSubText(parcel)
        }

        override fun newArray(size: Int): Array<MainSubText?> {
            return arrayOfNulls(size)
        }
    }

}
