/*
 * A LocalRelation that ties a party code, a party id and a sub-target to a type. writeToParcel and
 * the creator must keep one field order: code, id, sub-target name, then type.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId

data class PartyDetailRelation(
    val code: PartyCode,
    val partyId: PartyId,
    val subTarget: SubTarget,
    override val type: String,
) : LocalRelation() {
    /**
     * Only the party id, so two sub-targets of one party share a relationId.
     */
    override val relationId: String get() {
        return partyId.value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        code.writeToParcel(dest, flags)
        partyId.writeToParcel(dest, flags)
        // The enum constant's name is stored, not its value; valueOf on read throws if that
        // constant has since been renamed or removed.
        dest.writeString(subTarget.name)
        dest.writeString(type)
    }

    enum class SubTarget(val value: String) {
        CELL_PARTY_DETAIL("cell_party_detail"),

        PARTY_DETAIL("party_detail");
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyDetailRelation> {
            override fun createFromParcel(parcel: Parcel) =
                PartyDetailRelation(
                    parcelableCreator<PartyCode>().createFromParcel(parcel),
                    PartyId.CREATOR.createFromParcel(parcel),
                    SubTarget.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<PartyDetailRelation>(size)
        }
    }
}
