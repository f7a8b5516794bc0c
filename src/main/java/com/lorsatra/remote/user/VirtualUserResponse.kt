/*
 * Describes a user entry that Gson builds from JSON. It extends Item and can also travel through a
 * Parcel. The nullable type, photo and defaultPhoto are each written after an int flag (0 for
 * null, 1 for present), and the three Boolean flags are written as ints. VirtualUserCreator reads
 * everything back in exactly that order.
 */
package com.lorsatra.remote.user

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName

data class VirtualUserResponse(
        @SerializedName("type")
        val type: UserType?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("photo")
        val photo: ProfilePhotoResponse?,
        @SerializedName("default_photo")
        val defaultPhoto: ProfilePhotoResponse?,
        var isLocked: Boolean = false,
        var isRestricted: Boolean = false,
        var isTooltipActivate: Boolean = false
) : Item(), Parcelable {

    /**
     * The SerializedName values map the JSON type strings to these constants. ADD has no
     * annotation, so Gson matches it only by its own name.
     */
    enum class UserType {
        @SerializedName("User::Normal")
        NORMAL,

        @SerializedName("User::Virtual")
        VIRTUAL,

        @SerializedName("User::VirtualKid")
        KID,

        ADD
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is parcelled by its constant name, not by its ordinal. Reordering the constants
        // is therefore harmless, but renaming one makes valueOf throw on old data.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }

        dest.writeString(code)
        dest.writeString(name)

        if (photo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The photo's strings are written inline after the flag, and the creator reads them
            // back with ProfilePhotoResponse.CREATOR.
            photo.writeToParcel(dest, flags)
        }

        if (defaultPhoto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultPhoto.writeToParcel(dest, flags)
        }

        dest.writeInt(if (isLocked) 1 else 0)
        dest.writeInt(if (isRestricted) 1 else 0)
        dest.writeInt(if (isTooltipActivate) 1 else 0)
    }

    class VirtualUserCreator : Parcelable.Creator<VirtualUserResponse> {
        /**
         * Each readInt consumes a flag that writeToParcel wrote, so the order of these arguments
         * must match the write order. For example, a null type writes only 0, and no name string
         * follows it.
         */
        override fun createFromParcel(parcel: Parcel) =
                VirtualUserResponse(
                        type = if (parcel.readInt() == 0) null else UserType.valueOf(parcel.readString()!!),
                        code = parcel.readString(),
                        name = parcel.readString(),
                        photo = if (parcel.readInt() == 0) null else ProfilePhotoResponse.CREATOR.createFromParcel(parcel),
                        defaultPhoto = if (parcel.readInt() == 0) null else ProfilePhotoResponse.CREATOR.createFromParcel(parcel),
                        isLocked = parcel.readInt() != 0,
                        isRestricted = parcel.readInt() != 0,
                        isTooltipActivate = parcel.readInt() != 0
                )

        override fun newArray(size: Int) = arrayOfNulls<VirtualUserResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualUserResponse> = VirtualUserCreator()
    }
}
