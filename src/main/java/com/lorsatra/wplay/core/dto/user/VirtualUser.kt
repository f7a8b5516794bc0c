/*
 * Describes a user entry with type, code, name and two photos, filled from JSON by Gson and copied
 * through a Parcel or the copy constructor. isLocked and isTooltipActivate have no SerializedName
 * but still travel in the Parcel. The Parcel constructor reads in exactly the order writeToParcel
 * writes.
 */
package com.lorsatra.wplay.core.dto.user

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.wplay.core.dto.Item

import com.google.gson.annotations.SerializedName

class VirtualUser() : Item(), Parcelable {

    @SerializedName("type")
    var type: Type? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("photo")
    var photo: ProfilePhoto? = null

    @SerializedName("default_photo")
    var defaultPhoto: ProfilePhoto? = null

    var isLocked: Boolean = false

    var isTooltipActivate: Boolean = false

    constructor(parcel: Parcel) : this() {
        // The safe cast turns a null or foreign value into a null type instead of throwing.
        type = parcel.readSerializable() as? Type
        code = parcel.readString()
        name = parcel.readString()
        photo = parcel.readParcelable(ProfilePhoto::class.java.classLoader)
        defaultPhoto = parcel.readParcelable(ProfilePhoto::class.java.classLoader)
        // Each Boolean is one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isLocked = parcel.readByte() != 0.toByte()
        isTooltipActivate = parcel.readByte() != 0.toByte()
    }

    /**
     * Copy is shallow: photo and defaultPhoto are the same objects as in the source, so changing
     * their fields changes both users.
     */
    constructor(virtualUser: VirtualUser) : this() {
        type = virtualUser.type
        code = virtualUser.code
        name = virtualUser.name
        photo = virtualUser.photo
        defaultPhoto = virtualUser.defaultPhoto
        isLocked = virtualUser.isLocked
        isTooltipActivate = virtualUser.isTooltipActivate
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeString(code)
        parcel.writeString(name)
        // A null photo is written as null and readParcelable returns null for it.
        parcel.writeParcelable(photo, flags)
        parcel.writeParcelable(defaultPhoto, flags)
        parcel.writeByte(if (isLocked) 1 else 0)
        parcel.writeByte(if (isTooltipActivate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Type {
        /**
         * Gson maps these exact strings to constants, for example "User::VirtualKid" to KID.
         */
        @SerializedName("User::Normal")
        NORMAL,

        @SerializedName("User::Virtual")
        VIRTUAL,

        @SerializedName("User::VirtualKid")
        KID,

        /**
         * ADD has no serialized name, so it is not mapped from an API value through SerializedName.
         */
        ADD
    }

    companion object CREATOR : Parcelable.Creator<VirtualUser> {
        override fun createFromParcel(parcel: Parcel): VirtualUser {
            return VirtualUser(parcel)
        }

        override fun newArray(size: Int): Array<VirtualUser?> {
            return arrayOfNulls(size)
        }
    }
}
