/*
 * Poster image URLs at several sizes, filled by Gson and parcelled by hand. The largest and
 * smallest getters pick one URL by fallback order. The Parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Poster() : Parcelable {
    @SerializedName("original")
    var original: String? = null

    @SerializedName("xlarge")
    var xLarge: String? = null

    @SerializedName("large")
    var large: String? = null

    @SerializedName("medium")
    var medium: String? = null

    @SerializedName("small")
    var small: String? = null

    /**
     * Tries xLarge, then large, medium and original, and never small. For example, with only
     * medium and original set, it returns medium.
     */
    val largest: String? get() = xLarge ?: large ?: medium ?: original

    /**
     * Starts at medium rather than small, so small is never returned. With only large and original
     * set, it returns large.
     */
    val smallest: String? get() = medium ?: large ?: xLarge ?: original

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Poster> = object : Parcelable.Creator<Poster> {
            override fun createFromParcel(`in`: Parcel): Poster {
                return Poster(`in`)
            }

            override fun newArray(size: Int): Array<Poster?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads five strings, original first and small last, matching writeToParcel exactly. Any
     * mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        original = parcel.readString()
        xLarge = parcel.readString()
        large = parcel.readString()
        medium = parcel.readString()
        small = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(original)
        dest.writeString(xLarge)
        dest.writeString(large)
        dest.writeString(medium)
        dest.writeString(small)
    }

    override fun describeContents(): Int {
        return 0
    }
}
