/*
 * One versioned terms text that Gson fills from JSON and that can be written to and read from a
 * Parcel.
 */
package com.lorsatra.wplay.core.dto.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TermsDescription() : Parcelable {
    @SerializedName("version")
    var version: Int? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * Reads version before description, which is the same order that writeToParcel uses.
     */
    constructor(parcel: Parcel) : this() {
        version = parcel.readInt()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nulls are flattened on write, so after a round trip a null version comes back as 0 and a
        // null description as an empty string.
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
