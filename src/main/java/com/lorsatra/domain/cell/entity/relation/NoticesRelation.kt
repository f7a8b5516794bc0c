/*
 * A relation keyed by an id and parcelled as id then type, the same order in which the creator
 * reads them back.
 */
package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable

data class NoticesRelation(val id: String, override val type: String): Relation() {
    override val relationId: String get() {
        // The id alone serves as relationId, so two instances that differ only in type share it.
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoticesRelation> {
            override fun createFromParcel(parcel: Parcel) =
                NoticesRelation(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<NoticesRelation>(size)
        }
    }
}
