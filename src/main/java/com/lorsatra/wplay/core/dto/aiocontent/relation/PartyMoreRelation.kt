/*
 * A response relation carrying only its type string. Its relationId is always "party_more", and
 * the parcel holds just the type.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable

data class PartyMoreRelation(override val type: String) : ResponseRelation() {

    override val relationId: String
        get() = "party_more"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<PartyMoreRelation> {
        /**
         * Throws NullPointerException if the stored type comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = PartyMoreRelation(parcel.readString()!!)

        override fun newArray(size: Int): Array<PartyMoreRelation?> = arrayOfNulls(size)
    }
}
