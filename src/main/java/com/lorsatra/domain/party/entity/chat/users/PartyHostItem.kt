/*
 * Holds a party host's name, code and block/mute flags, and turns them into an Android Parcel and
 * back. writeToParcel writes name, then code, then the two flags as 1 or 0 ints. The nested
 * creator reads them back in that same order, so both sides must change together. Name shortening
 * is the unchanged PartyMemberItem default.
 */
package com.lorsatra.domain.party.entity.chat.users

import android.os.Parcel
import android.os.Parcelable

class PartyHostItem(
    override val name: String,
    override val code: String,
    override var isBlock: Boolean = false,
    override var isMuted: Boolean = false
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
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyHostItem> = ParcelCreator()

        class ParcelCreator : Parcelable.Creator<PartyHostItem> {
            override fun createFromParcel(parcel: Parcel): PartyHostItem {
                return parcel.run {
                    // Any nonzero int reads back as true, and a null string in either text slot
                    // makes the !! check throw.
                    PartyHostItem(
                        name = readString()!!,
                        code = readString()!!,
                        isBlock = readInt() != 0,
                        isMuted = readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<PartyHostItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
