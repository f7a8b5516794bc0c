/*
 * Holds a filter relation whose filter string also serves as its relation id, and moves it through
 * an Android Parcel as two strings.
 */
package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable

data class FilterRelation(
    override val type: String,
    val filter: String,
) : Relation() {
    override val relationId: String
        get() = filter

    companion object CREATOR : Parcelable.Creator<FilterRelation> {
        override fun createFromParcel(parcel: Parcel): FilterRelation {
            // Reads in the order writeToParcel writes, type then filter; a null string throws
            // here.
            return FilterRelation(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FilterRelation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(filter)
    }

    override fun describeContents() = 0
}
