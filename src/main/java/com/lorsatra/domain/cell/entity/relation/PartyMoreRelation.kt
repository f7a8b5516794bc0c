/*
 * A relation behind the fixed id "party_more", parcelling only its type string.
 */
package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable

data class PartyMoreRelation(override val type: String) : Relation() {
    /**
     * Constant, so all instances share one relationId regardless of type.
     */
    override val relationId: String get() {
        return "party_more"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyMoreRelation> {
            override fun createFromParcel(parcel: Parcel) =
                PartyMoreRelation(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PartyMoreRelation>(size)
        }
    }
}
