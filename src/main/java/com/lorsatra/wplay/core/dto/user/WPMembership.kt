/*
 * Describes a membership that pairs a VirtualUser with a status and a pseudo title and message,
 * read from JSON by Gson and passed in Parcels. The Parcel constructor reads fields in the order
 * writeToParcel writes them, and the nested user goes through VirtualUser's own parceling.
 */
package com.lorsatra.wplay.core.dto.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 멤버십 유저 정보
 *
 */
class WPMembership : Parcelable {

    @SerializedName("user")
    var user: VirtualUser? = null // 사용자정보

    @SerializedName("status")
    var status: String? = null // 상태

    @SerializedName("pseudo_title")
    var pseudoTitle: String? = null

    @SerializedName("pseudo_message")
    var pseudoMessage: String? = null

    /**
     * No-argument constructor leaves every field null; the Parcel constructor builds on it.
     */
    constructor()

    constructor(parcel: Parcel) : this() {
        // VirtualUser's class loader is passed so the nested Parcelable can be rebuilt; a user
        // written as null comes back null.
        user = parcel.readParcelable(VirtualUser::class.java.classLoader)
        status = parcel.readString()
        pseudoTitle = parcel.readString()
        pseudoMessage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(user, flags)
        parcel.writeString(status)
        parcel.writeString(pseudoTitle)
        parcel.writeString(pseudoMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WPMembership> {
        override fun createFromParcel(parcel: Parcel): WPMembership {
            return WPMembership(parcel)
        }

        override fun newArray(size: Int): Array<WPMembership?> {
            return arrayOfNulls(size)
        }
    }

}
