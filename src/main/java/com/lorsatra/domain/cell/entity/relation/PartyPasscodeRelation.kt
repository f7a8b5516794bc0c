/*
 * Holds a party's name, host name, code and id, and like PartyDetailRelation it belongs to the
 * sealed LocalRelation family. Fields go into the Parcel as type, party name, host name, code,
 * then id, and the creator must read them in that same order, or values shift into the wrong
 * fields.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId

/**
 * Built by the screens that ask for a party's passcode, and by the creator from a parcel.
 */
data class PartyPasscodeRelation(
    override val type: String,
    val partyName: String,
    val hostName: String,
    val code: PartyCode,
    val partyId: PartyId,
) : LocalRelation() {
    /**
     * This uses the same rule as PartyDetailRelation, so both give an equal relationId for one
     * party.
     */
    override val relationId: String get() {
        return partyId.value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(partyName)
        dest.writeString(hostName)
        code.writeToParcel(dest, flags)
        partyId.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyPasscodeRelation> {
            // Each readString()!! throws NullPointerException if the parcel holds null at that
            // slot.
            override fun createFromParcel(parcel: Parcel) =
                PartyPasscodeRelation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<PartyCode>().createFromParcel(parcel),
                    PartyId.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<PartyPasscodeRelation>(size)
        }
    }
}
