/*
 * Holds a filter relation with an optional cell type, using the filter string as its relation id.
 * It parcels as type, filter, then cell type.
 */
package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable

data class GridFilterRelation(
    override val type: String,
    val filter: String,
    val cellType: String?,
) : Relation() {
    override val relationId: String
        get() = filter

    companion object CREATOR : Parcelable.Creator<GridFilterRelation> {
        override fun createFromParcel(parcel: Parcel): GridFilterRelation {
            // Only cellType may come back null, because Parcel.writeString records a null and
            // readString returns it.
            return GridFilterRelation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GridFilterRelation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(filter)
        parcel.writeString(cellType)
    }

    override fun describeContents() = 0
}
