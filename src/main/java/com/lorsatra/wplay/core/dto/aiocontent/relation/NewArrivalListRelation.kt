/*
 * A response relation carrying only its type string. Its relationId is always "new_arrival_list",
 * so instances differ only by type, and the parcel holds just that one string.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable

data class NewArrivalListRelation(override val type: String) : ResponseRelation() {
    override val relationId: String
        get() = "new_arrival_list"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<NewArrivalListRelation> {
        override fun createFromParcel(parcel: Parcel): NewArrivalListRelation {
            // A null string read from the parcel throws NullPointerException here.
            return NewArrivalListRelation(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NewArrivalListRelation?> {
            return arrayOfNulls(size)
        }
    }
}
