/*
 * Holds a pair of text and value strings from JSON. Instances are compared by value and pass
 * through a Parcel by writing and reading both strings in the same order.
 */
package com.lorsatra.wplay.core.dto.info

import android.os.Parcel
import android.os.Parcelable

import java.util.Arrays

import com.google.gson.annotations.SerializedName

class DeliberationLevel() : Parcelable {
    @SerializedName("text")
    var text: String? = null
    @SerializedName("value")
    var value: String? = null

    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        value = parcel.readString()
    }

    /**
     * Two instances are equal when both strings match, with null matching null, so two levels with
     * both fields unset are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && other is DeliberationLevel
                && text == other.text
                && value == other.value
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal objects always get equal hash
        // codes.
        return Arrays.hashCode(arrayOf(text, value))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliberationLevel> {
        override fun createFromParcel(parcel: Parcel): DeliberationLevel {
            return DeliberationLevel(parcel)
        }

        override fun newArray(size: Int): Array<DeliberationLevel?> {
            return arrayOfNulls(size)
        }
    }
}
