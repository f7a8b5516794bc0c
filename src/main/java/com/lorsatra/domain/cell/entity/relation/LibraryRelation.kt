/*
 * Describes a relation by a domain and a filter, and carries it across an Android Parcel as three
 * strings that are written and read in the same order.
 */
package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable

data class LibraryRelation(override val type: String, val domain: String, val filter: String): Relation() {
    /**
     * Built from domain and filter only, so domain "books" and filter "new" give "domain: books,
     * filter: new"; type plays no part.
     */
    override val relationId: String get() {
        return "domain: $domain, filter: $filter"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(domain)
        dest.writeString(filter)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LibraryRelation> {
            override fun createFromParcel(parcel: Parcel) =
                LibraryRelation(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<LibraryRelation>(size)
        }
    }
}
