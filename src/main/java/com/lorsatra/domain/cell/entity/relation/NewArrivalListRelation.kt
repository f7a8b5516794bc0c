/*
 * A relation whose only data is its type string, which is also all that goes through a Parcel.
 */
package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable

data class NewArrivalListRelation(override val type: String): Relation() {
    /**
     * Fixed, so every instance has the same relationId whatever its type, though data-class
     * equality still compares type.
     */
    override val relationId: String get() {
        return "new_arrival_list"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewArrivalListRelation> {
            override fun createFromParcel(parcel: Parcel) =
                NewArrivalListRelation(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<NewArrivalListRelation>(size)
        }
    }
}
