/*
 * Records a follow or unfollow action on a party, keyed by the raw party id, and moves it through
 * a Parcel. The writer and the reader must agree on order: party code, type, party id, action
 * name, content type, then content code. The code and partyId fields are written and read by their
 * own Parcelable logic.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId

data class FollowPartyRelation(
    val code: PartyCode,
    override val type: String = "follow_party",
    val partyId: PartyId,
    val actionType: Type,
    val contentType: String,
    val contentCode: String,
) : LocalRelation() {
    // The relation id is the raw party id value.
    override val relationId: String
        get() = partyId.value
    enum class Type {
        Follow, Unfollow
    }

    companion object CREATOR : Parcelable.Creator<FollowPartyRelation> {
        override fun createFromParcel(parcel: Parcel): FollowPartyRelation {
            // Type comes back through valueOf on the written name, so a name that matches no
            // constant throws.
            return FollowPartyRelation(
                parcelableCreator<PartyCode>().createFromParcel(parcel),
                parcel.readString()!!,
                PartyId.CREATOR.createFromParcel(parcel),
                FollowPartyRelation.Type.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<FollowPartyRelation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        code.writeToParcel(parcel, flags)
        parcel.writeString(type)
        partyId.writeToParcel(parcel, flags)
        // Writes the constant name, for example Unfollow.
        parcel.writeString(actionType.name)
        parcel.writeString(contentType)
        parcel.writeString(contentCode)
    }
}
