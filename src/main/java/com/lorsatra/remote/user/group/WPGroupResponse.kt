/*
 * Carries a group record that Gson fills from JSON and that Android components pass around as a
 * Parcelable. writeToParcel writes the fields in declaration order and puts an int flag before
 * each nullable one: 0 for null, 1 for present. CREATOR reads the same sequence back, so a change
 * on either side must be mirrored on the other. Nested users and memberships use their own
 * writeToParcel and CREATOR.
 */
package com.lorsatra.remote.user.group

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.user.VirtualUserResponse
import com.lorsatra.remote.user.WPMembershipResponse
import com.google.gson.annotations.SerializedName

data class WPGroupResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("status") val status: MembershipType?,
    @SerializedName("chief_user") val chiefUser: VirtualUserResponse?,
    @SerializedName("valid_memberships") val validMembership: List<WPMembershipResponse>?,
    @SerializedName("locked_memberships") val lockedMembership: List<WPMembershipResponse>?,
    @SerializedName("next_pseudo_membership") val nextPseudoMember: WPMembershipResponse?,
    @SerializedName("passcoded") val hasPassCode: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // Status is written by its enum name, so the reader's valueOf throws if a constant is
        // renamed between writing and reading.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
        if (chiefUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chiefUser.writeToParcel(dest, flags)
        }
        if (validMembership == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. A list of 3
            // writes 1, 3 and then three memberships. An empty list writes 1, 0 and reads back as
            // an empty list rather than null.
            dest.writeInt(validMembership.size)
            for (item in validMembership) {
                item.writeToParcel(dest, flags)
            }
        }
        if (lockedMembership == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lockedMembership.size)
            for (item in lockedMembership) {
                item.writeToParcel(dest, flags)
            }
        }
        if (nextPseudoMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nextPseudoMember.writeToParcel(dest, flags)
        }
        // Stored as 1 or 0 and read back as true when nonzero.
        dest.writeInt(if (hasPassCode) 1 else 0)
    }

    enum class MembershipType {
        /**
         * These names map the JSON strings "pseudo" and "normal" to the constants.
         */
        @SerializedName("pseudo")
        PSEUDO,

        @SerializedName("normal")
        NORMAL
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<WPGroupResponse> {
            override fun createFromParcel(parcel: Parcel): WPGroupResponse {
                // Each argument is read in the order writeToParcel wrote it, and its flag int
                // decides whether a value follows or null is passed.
                return WPGroupResponse(
                    parcel.readString(),
                    parcel.readInt().let { i -> if (i != 0) MembershipType.valueOf(parcel.readString()!!) else null },
                    parcel.readInt().let { i -> if (i != 0) VirtualUserResponse.CREATOR.createFromParcel(parcel) else null },
                    parcel.readInt().let { i ->
                        if (i == 0) null else {
                            val size = parcel.readInt()
                            // The list is presized from the stored count, and repeat reads exactly
                            // that many memberships.
                            ArrayList<WPMembershipResponse>(size).apply {
                                repeat(size) { add(WPMembershipResponse.CREATOR.createFromParcel(parcel)) }
                            }
                        }
                    },
                    parcel.readInt().let { i ->
                        if (i == 0) null else {
                            val size = parcel.readInt()
                            ArrayList<WPMembershipResponse>(size).apply {
                                repeat(size) { add(WPMembershipResponse.CREATOR.createFromParcel(parcel)) }
                            }
                        }
                    },
                    parcel.readInt().let { i -> if (i != 0) WPMembershipResponse.CREATOR.createFromParcel(parcel) else null },
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WPGroupResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
