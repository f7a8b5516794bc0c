/*
 * Pairs a domain key with a display title and parcels both as non-null strings.
 */
package com.lorsatra.wplay.core.dto.aiocontent

import android.os.Parcel
import android.os.Parcelable

data class Domain(
    val domain: String,
    val title: String,
) : Parcelable {
    /**
     * Uses the domain as its title, so Domain("x") equals Domain("x", "x").
     */
    constructor(domain: String) : this(domain, domain)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(domain)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Domain> {
        override fun createFromParcel(parcel: Parcel): Domain {
            // The !! throws if the parcel holds a null string, which writeToParcel never writes
            // from these non-null fields.
            return Domain(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Domain?> {
            return arrayOfNulls(size)
        }
    }
}
