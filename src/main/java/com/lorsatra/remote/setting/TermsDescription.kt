/*
 * Holds one terms entry, a version number and a description, filled by Gson. It is parcelled as an
 * int followed by a string, and the parcel constructor reads them back in the same order. Nulls do
 * not survive a round trip: they come back as default values.
 */
package com.lorsatra.remote.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TermsDescription() : Parcelable {
    @SerializedName("version")
    var version: Int? = null

    @SerializedName("description")
    var description: String? = null

    constructor(parcel: Parcel) : this() {
        // This read must stay paired with the first write in writeToParcel.
        version = parcel.readInt()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null version is written as 0, so after parcelling it reads back as 0, not null.
        // Likewise a null description comes back as an empty string.
        parcel.writeInt(version ?: 0)
        parcel.writeString(description ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsDescription> {
        override fun createFromParcel(parcel: Parcel): TermsDescription {
            return TermsDescription(parcel)
        }

        override fun newArray(size: Int): Array<TermsDescription?> {
            return arrayOfNulls(size)
        }
    }
}
