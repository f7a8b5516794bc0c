/*
 * Holds a footer's type, title and footer type as a local relation, and parcels them as three
 * strings in that order.
 */
package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable

data class FooterRelation(
    override val type: String,
    val title: String,
    val footerType: String,
) : LocalRelation() {
    /**
     * Returns the fixed literal rather than the footerType field, so every footer has the same
     * relation id.
     */
    override val relationId: String
        get() = "footer_type"

    companion object CREATOR : Parcelable.Creator<FooterRelation> {
        override fun createFromParcel(parcel: Parcel): FooterRelation {
            // Arguments are read in write order, and any null string throws.
            return FooterRelation(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FooterRelation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(footerType)
    }

}
