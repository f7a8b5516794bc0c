/*
 * Describes a user entry with an optional kind, code, name, two optional photos and three flags,
 * and flattens it into a Parcel. A Parcel is read by position, so writeToParcel and
 * VirtualUserCreator.createFromParcel must handle the fields in exactly the same order. Photos are
 * nested by calling ProfilePhoto's own writeToParcel and reading them back with
 * ProfilePhoto.CREATOR. The type and the three flags are var and can change after construction.
 */
package com.lorsatra.domain.user.entity

import android.os.Parcel
import android.os.Parcelable

data class VirtualUser(
    var type: VirtualUserType?,
    val code: String?,
    val name: String?,
    val photo: ProfilePhoto?,
    val defaultPhoto: ProfilePhoto?,
    var isLocked: Boolean = false,
    var isRestricted: Boolean = false,
    var isTooltipActivate: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each nullable value is preceded by 1 when present and 0 when null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        type?.let {
            dest.writeInt(1)
            // The enum travels as its constant name, and valueOf on read throws
            // IllegalArgumentException if no constant has that name.
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(code)
        dest.writeString(name)
        photo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        defaultPhoto?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Each flag is written as 1 or 0 in a fixed slot after the photos.
        dest.writeInt(if (isLocked) 1 else 0)
        dest.writeInt(if (isRestricted) 1 else 0)
        dest.writeInt(if (isTooltipActivate) 1 else 0)
    }

    enum class VirtualUserType {
        NORMAL,
        VIRTUAL,
        KID,
        ADD
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualUser> = VirtualUserCreator()
    }

    class VirtualUserCreator : Parcelable.Creator<VirtualUser> {
        /**
         * A 0 marker gives null without reading the value it guards. Any non-zero int reads back
         * as true.
         */
        override fun createFromParcel(parcel: Parcel): VirtualUser = VirtualUser(
            type = if (parcel.readInt() != 0) VirtualUserType.valueOf(parcel.readString()!!) else null,
            code = parcel.readString(),
            name = parcel.readString(),
            photo = if (parcel.readInt() != 0) ProfilePhoto.CREATOR.createFromParcel(parcel) else null,
            defaultPhoto = if (parcel.readInt() != 0) ProfilePhoto.CREATOR.createFromParcel(parcel) else null,
            isLocked = parcel.readInt() != 0,
            isRestricted = parcel.readInt() != 0,
            isTooltipActivate = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<VirtualUser?> = arrayOfNulls(size)
    }
}
