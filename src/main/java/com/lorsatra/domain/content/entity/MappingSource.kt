/*
 * Wraps an optional mapping-source string in an inline value class that can pass through a Parcel.
 * writeToParcel writes the single string and CREATOR reads it back, so a null value survives the
 * round trip. The companion offers ready values: "basic", "trailer", and a null-valued Empty.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class MappingSource(val value: String?) : Parcelable {
    companion object {
        const val DefaultMappingSource = "basic"

        @Suppress("UNUSED")
        private const val TrailerMappingSource = "trailer"

        @JvmField
        val CREATOR: Parcelable.Creator<MappingSource> = object : Parcelable.Creator<MappingSource> {
            override fun createFromParcel(parcel: Parcel): MappingSource {
                // readString can return null here, which rebuilds a value equal to Empty.
                return MappingSource(parcel.readString())
            }

            override fun newArray(size: Int): Array<MappingSource?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Holds the same string as DefaultMappingSource, so the constant and this value stay
         * interchangeable only while both literals match.
         */
        val Default: MappingSource = MappingSource("basic")

        val Empty: MappingSource = MappingSource(null)

        val Trailer: MappingSource = MappingSource("trailer")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }
}
