/*
 * A response relation carrying only its type string. Its relationId is always "popular_lists", and
 * it parcels and rebuilds from that one string.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable

data class PopularListRelation(override val type: String) : ResponseRelation() {
    override val relationId: String
        get() = "popular_lists"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<PopularListRelation> {
        override fun createFromParcel(parcel: Parcel): PopularListRelation {
            // A null string read from the parcel throws NullPointerException.
            return PopularListRelation(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PopularListRelation?> {
            return arrayOfNulls(size)
        }
    }
}
