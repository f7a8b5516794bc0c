/*
 * A locally made relation aimed at one party and keyed by partyId. SubTarget chooses between the
 * cell view and the full detail view. The parcel holds code, partyId, the enum name and type, and
 * the creator reads them back in that order.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable

data class PartyDetailRelation(
    val code: String,
    val partyId: String,
    val subTarget: SubTarget,
    override val type: String
) : LocalRelation() {

    enum class SubTarget(val value: String) {
        CELL_PARTY_DETAIL("cell_party_detail"),
        PARTY_DETAIL("party_detail")
    }

    override val relationId: String
        get() = partyId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(partyId)
        // Writes the constant name rather than its value, because valueOf matches names. Renaming
        // a constant makes older parcels throw IllegalArgumentException on read.
        out.writeString(subTarget.name)
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<PartyDetailRelation> {
        override fun createFromParcel(parcel: Parcel) = PartyDetailRelation(
            parcel.readString()!!,
            parcel.readString()!!,
            SubTarget.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PartyDetailRelation?> = arrayOfNulls(size)
    }
}
