/*
 * Models a group with an optional status, code, chief user, two membership lists, a next pseudo
 * member and a passcode flag, and moves it through a Parcel. writeToParcel writes the fields in a
 * fixed order, nesting VirtualUser and each WatchaMembership through their own writeToParcel.
 * WatchaGroupCreator reads them back in that same order, rebuilding the chief with
 * VirtualUser.CREATOR and the members with the creator returned by parcelableCreator. toString is
 * written out by hand and lists the fields in constructor order.
 */
package com.lorsatra.domain.user.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class WatchaGroup(
    val status: WatchaGroupStatus?,
    val code: String?,
    var chiefUser: VirtualUser?,
    val validMembership: List<WatchaMembership>?,
    val lockedMembership: List<WatchaMembership>?,
    val nextPseudoMember: WatchaMembership?,
    val hasPassCode: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each nullable value is preceded by 1 when present and 0 when null; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        status?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(code)
        chiefUser?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // An empty list still writes marker 1 and size 0, so it reads back as an empty list, not
        // as null. For example, two members give 1, then 2, then both members' data.
        validMembership?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (membership in it) {
                membership.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        lockedMembership?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (membership in it) {
                membership.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        nextPseudoMember?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(if (hasPassCode) 1 else 0)
    }

    enum class WatchaGroupStatus {
        PSEUDO,
        NORMAL
    }

    /**
     * The output looks like WatchaGroup(status=NORMAL, code=..., ..., hasPassCode=false), and null
     * fields print as null.
     */
    override fun toString(): String {
        return StringBuilder().append("WatchaGroup(status=").append(status).append(", code=").append(code)
            .append(", chiefUser=").append(chiefUser).append(", validMembership=").append(validMembership)
            .append(", lockedMembership=").append(lockedMembership).append(", nextPseudoMember=")
            .append(nextPseudoMember).append(", hasPassCode=").append(hasPassCode).append(")").toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchaGroup> = WatchaGroupCreator()
    }

    class WatchaGroupCreator : Parcelable.Creator<WatchaGroup> {
        /**
         * Every read mirrors writeToParcel in position, so one read out of order shifts all later
         * reads.
         */
        override fun createFromParcel(parcel: Parcel): WatchaGroup = WatchaGroup(
            status = if (parcel.readInt() != 0) WatchaGroupStatus.valueOf(parcel.readString()!!) else null,
            code = parcel.readString(),
            chiefUser = if (parcel.readInt() != 0) VirtualUser.CREATOR.createFromParcel(parcel) else null,
            validMembership = if (parcel.readInt() != 0) {
                // The list is presized from the stored count and then filled by reading exactly
                // that many members in sequence.
                val size = parcel.readInt()
                ArrayList<WatchaMembership>(size).also { list ->
                    repeat(size) { list.add(parcelableCreator<WatchaMembership>().createFromParcel(parcel)) }
                }
            } else {
                null
            },
            lockedMembership = if (parcel.readInt() != 0) {
                // This block follows the same marker, size and element layout as validMembership.
                val size = parcel.readInt()
                ArrayList<WatchaMembership>(size).also { list ->
                    repeat(size) { list.add(parcelableCreator<WatchaMembership>().createFromParcel(parcel)) }
                }
            } else {
                null
            },
            nextPseudoMember = if (parcel.readInt() != 0) parcelableCreator<WatchaMembership>().createFromParcel(parcel) else null,
            hasPassCode = parcel.readInt() != 0
        )

        /**
         * Gives an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<WatchaGroup?> = arrayOfNulls(size)
    }
}
