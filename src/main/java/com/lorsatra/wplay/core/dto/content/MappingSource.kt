/*
 * Hand-written Parcelable pairing a mapping source with its display name. Gson fills the mutable
 * properties, and CREATOR rebuilds an instance from a Parcel through the secondary constructor.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MappingSource() : Parcelable {
    @SerializedName("mapping_source")
    var mappingSource: String? = null

    @SerializedName("display_name")
    var displayName: String? = null

    companion object {
        /**
         * Constant value "basic", exposed on the companion.
         */
        const val DefaultMappingSource = "basic"
        @JvmField
        val CREATOR: Parcelable.Creator<MappingSource> =
            object : Parcelable.Creator<MappingSource> {
                override fun createFromParcel(parcel: Parcel): MappingSource {
                    return MappingSource(parcel)
                }

                override fun newArray(size: Int): Array<MappingSource?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them. Reordering either side
     * would swap the two fields after a round trip. Null strings come back as null.
     */
    constructor(parcel: Parcel) : this() {
        mappingSource = parcel.readString()
        displayName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mappingSource)
        parcel.writeString(displayName)
    }

    /**
     * Returns 0 because only strings are written, never file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
