/*
 * Gives a standalone Parcel creator that rebuilds Person by reading the id, then the name, as
 * Person writes them.
 */
package com.lorsatra.wplay.core.dto.user

import android.os.Parcel
import android.os.Parcelable

object PersonParceler {
    @JvmField
    val CREATOR: Parcelable.Creator<Person> = object : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel) = Person(parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<Person?> = arrayOfNulls(size)
    }
}
