package com.lorsatra.wplay.core.dto.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

class StillCut() : Parcelable {
    @c_2("original")
	var original: String? = null
    @c_2("fullhd")
    var fullhd: String? = null
    @c_2("xlarge")
	var xlarge: String? = null
    @c_2("large")
	var large: String? = null
    @c_2("medium")
	var medium: String? = null
    @c_2("small")
	var small: String? = null

    /**
     * Prefers the biggest size and falls back downward; original and fullhd are never used here.
     */
    val properForLargeView: String?
        get() = xlarge ?: large ?: medium ?: small

    /**
     * Starts at medium, then smaller, then larger, so a small view gets a light image when one
     * exists.
     */
    val properForSmallView: String?
        get() = medium ?: small ?: large ?: xlarge

    /**
     * Reads in the same order writeToParcel writes; both must change together.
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
