/*
 * Holds URLs of one still image at several sizes as Gson maps them, and picks a size for large or
 * small views by a fixed fallback order. The parcel constructor and writeToParcel move all six
 * fields in one shared order.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StillCut() : Parcelable {
    @SerializedName("original")
	var original: String? = null
    @SerializedName("fullhd")
    var fullhd: String? = null
    @SerializedName("xlarge")
	var xlarge: String? = null
    @SerializedName("large")
	var large: String? = null
    @SerializedName("medium")
	var medium: String? = null
    @SerializedName("small")
	var small: String? = null

    /**
     * Tries xlarge first, then smaller sizes; original and fullhd are never chosen, so if only
     * those are set the result is null.
     */
    val properForLargeView: String?
        get() = xlarge ?: large ?: medium ?: small

    /**
     * Starts at medium, then small, then larger sizes; with only large and xlarge set it returns
     * large.
     */
    val properForSmallView: String?
        get() = medium ?: small ?: large ?: xlarge

    /**
     * Must read in the order writeToParcel writes, since swapping two lines swaps those URLs after
     * a restore.
     */
    constructor(parcel: Parcel) : this() {
        original = parcel.readString()
        fullhd = parcel.readString()
        xlarge = parcel.readString()
        large = parcel.readString()
        medium = parcel.readString()
        small = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(fullhd)
        parcel.writeString(xlarge)
        parcel.writeString(large)
        parcel.writeString(medium)
        parcel.writeString(small)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StillCut> = object : Parcelable.Creator<StillCut> {
            override fun createFromParcel(parcel: Parcel): StillCut {
                return StillCut(parcel)
            }

            override fun newArray(size: Int): Array<StillCut?> {
                return arrayOfNulls(size)
            }
        }
    }
}
