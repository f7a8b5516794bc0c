/*
 * Carries a group as Gson reads it from JSON: its status, code, chief user, next pseudo
 * membership, and lists of valid and locked memberships. The class can also pass through an
 * Android Parcel. Only code, chiefUser and nextPseudoMember are written and read there, so status
 * and both lists come back null after that trip.
 */
package com.lorsatra.wplay.core.dto.group

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.wplay.core.dto.user.VirtualUser
import com.lorsatra.wplay.core.dto.user.WPMembership

import com.google.gson.annotations.SerializedName

class WPGroup() : Parcelable {
    @SerializedName("status")
    var status: WPGroupStatus? = null
    @SerializedName("code")
    var code: String? = null
    @SerializedName("chief_user")
    var chiefUser: VirtualUser? = null
    @SerializedName("next_pseudo_membership")
    var nextPseudoMember: WPMembership? = null
    @SerializedName("valid_memberships")
    var validMembership: java.util.ArrayList<WPMembership>? = null
    @SerializedName("locked_memberships")
    var lockedMembership: java.util.ArrayList<WPMembership>? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so the two methods must
     * change together.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        chiefUser = parcel.readParcelable(VirtualUser::class.java.classLoader)
        nextPseudoMember = parcel.readParcelable(WPMembership::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeParcelable(chiefUser, flags)
        parcel.writeParcelable(nextPseudoMember, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class WPGroupStatus {
        @SerializedName("pseudo")PSEUDO,
        @SerializedName("normal")NORMAL
    }

    /**
     * Naming the companion CREATOR gives WPGroup the static CREATOR field that Android needs to
     * rebuild it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WPGroup> {
        override fun createFromParcel(parcel: Parcel): WPGroup {
            return WPGroup(parcel)
        }

        override fun newArray(size: Int): Array<WPGroup?> {
            return arrayOfNulls(size)
        }
    }
}
