/*
 * Holds thumbnail URLs at several sizes as Gson maps them, and exposes getters that pick one by a
 * fallback order. The parcel constructor and writeToParcel share one field order.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Thumbnail() : Parcelable {
    @SerializedName("original")
    var original: String? = null
    @SerializedName("xlarge")
    var xlarge: String? = null
    @SerializedName("large")
    var large: String? = null
    @SerializedName("medium")
    var medium: String? = null
    @SerializedName("small")
    var small: String? = null

    /**
     * Reads in the same order writeToParcel writes; any change must be made on both sides.
     */
    constructor(parcel: Parcel) : this() {
        original = parcel.readString()
        xlarge = parcel.readString()
        large = parcel.readString()
        medium = parcel.readString()
        small = parcel.readString()
    }

    /**
     * Walks from the biggest size down and returns the first non-null one.
     */
    val largest: String?
        get() = original ?: xlarge ?: large ?: medium ?: small

    /**
     * Prefers medium and then larger sizes; it uses small and original only when medium, large and
     * xlarge are all null.
     */
    val properForMediumView: String?
        get() = medium ?: large ?: xlarge ?: small ?: original

    /**
     * Unlike the other getters, this one skips empty strings. It tries medium, small and large,
     * and otherwise returns original even if that is null or empty; xlarge is never checked.
     */
    val properForSmallView: String?
        get() = medium?.takeIf { it.isNotEmpty() }
            ?: small?.takeIf { it.isNotEmpty() }
            ?: large?.takeIf { it.isNotEmpty() }
            ?: original

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(xlarge)
        parcel.writeString(large)
        parcel.writeString(medium)
        parcel.writeString(small)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Thumbnail> = object : Parcelable.Creator<Thumbnail> {
            override fun createFromParcel(parcel: Parcel): Thumbnail = Thumbnail(parcel)
            override fun newArray(size: Int): Array<Thumbnail?> = arrayOfNulls(size)
        }
    }
}
