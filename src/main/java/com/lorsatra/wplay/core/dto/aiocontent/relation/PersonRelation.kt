/*
 * A response relation for a single person whose type, id and name are all required. Its relationId
 * is the id, and the three strings are parceled in constructor order.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable

data class PersonRelation(
    override val type: String,
    val id: String,
    val name: String
) : ResponseRelation() {
    override val relationId: String
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PersonRelation> {
        /**
         * Each read is forced non-null, so a null field ends in NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = PersonRelation(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PersonRelation?> = arrayOfNulls(size)
    }
}
