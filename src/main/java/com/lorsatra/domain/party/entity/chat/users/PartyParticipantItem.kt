/*
 * Holds the same member fields as the host item plus an isHost flag. As a data class, its equality
 * and copy cover all five properties. The parcel layout is name, code, then isBlock, isMuted and
 * isHost as 1/0 ints. ParticipantParcelCreator reads them back in exactly that order, so adding or
 * reordering a field means editing both sides.
 */
package com.lorsatra.domain.party.entity.chat.users

import android.os.Parcel
import android.os.Parcelable

data class PartyParticipantItem(
    override val name: String,
    override val code: String,
    override var isBlock: Boolean = false,
    override var isMuted: Boolean = false,
    val isHost: Boolean
) : PartyMemberItem, Parcelable {

    override fun getTailEllipsisMemberName(maxLength: Int): String {
        return super.getTailEllipsisMemberName(maxLength)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(code)
            writeInt(if (isBlock) 1 else 0)
            writeInt(if (isMuted) 1 else 0)
            // isHost is the fifth value written, so this layout holds one more int than the
            // four-value host parcel.
            writeInt(if (isHost) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyParticipantItem> = ParticipantParcelCreator()

        class ParticipantParcelCreator : Parcelable.Creator<PartyParticipantItem> {
            // The non-null assertions throw if a string slot holds null, and any nonzero int
            // becomes true.
            override fun createFromParcel(parcel: Parcel): PartyParticipantItem {
                return parcel.run {
                    PartyParticipantItem(
                        name = readString()!!,
                        code = readString()!!,
                        isBlock = readInt() != 0,
                        isMuted = readInt() != 0,
                        isHost = readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<PartyParticipantItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
