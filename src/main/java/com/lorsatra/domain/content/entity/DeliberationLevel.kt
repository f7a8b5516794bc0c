/*
 * Wraps a single text value and writes it as one string that CREATOR reads back.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class DeliberationLevel(val text: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliberationLevel> {
            // The !! throws if the parcel holds a null string here, which matches the non-null
            // text field.
            override fun createFromParcel(parcel: Parcel): DeliberationLevel =
                DeliberationLevel(parcel.readString()!!)

            override fun newArray(size: Int): Array<DeliberationLevel?> = arrayOfNulls(size)
        }
    }
}
