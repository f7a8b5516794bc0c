/*
 * Wraps a membership record from JSON and makes it Parcelable. It pairs an optional
 * VirtualUserResponse with the status, pseudo title, pseudo message and code strings and a
 * passcoded flag. writeToParcel puts a 0/1 flag before the nested user, and WPMembershipCreator
 * reads the same sequence back, so the user's whole parcel layout sits inside this one.
 */
package com.lorsatra.remote.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WPMembershipResponse(
        @SerializedName("user")
        val user: VirtualUserResponse?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("pseudo_title")
        val pseudoTitle: String?,
        @SerializedName("pseudo_message")
        val pseudoMessage: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("passcoded")
        val hasPassCode: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A null user writes only 0, so the status string follows directly. A present user writes 1
     * and then its full layout, including its own photo flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }

        dest.writeString(status)
        dest.writeString(pseudoTitle)
        dest.writeString(pseudoMessage)
        dest.writeString(code)
        // hasPassCode is a non-null Boolean. It is stored as 1 or 0, and any nonzero int is read
        // back as true.
        dest.writeInt(if (hasPassCode) 1 else 0)
    }

    class WPMembershipCreator : Parcelable.Creator<WPMembershipResponse> {
        override fun createFromParcel(parcel: Parcel) =
                WPMembershipResponse(
                        user = if (parcel.readInt() == 0) null else VirtualUserResponse.CREATOR.createFromParcel(parcel),
                        status = parcel.readString(),
                        pseudoTitle = parcel.readString(),
                        pseudoMessage = parcel.readString(),
                        code = parcel.readString(),
                        hasPassCode = parcel.readInt() != 0
                )

        override fun newArray(size: Int) = arrayOfNulls<WPMembershipResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WPMembershipResponse> = WPMembershipCreator()
    }
}
