/*
 * Holds a user's id, name, profile photo and a list of ServiceProvider badges for passing through
 * a Parcel. The photo is written inline and read via ProfilePhoto.CREATOR. The badges are written
 * as a count followed by each enum name.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable
import app.playback3.ServiceProvider
import com.lorsatra.domain.user.entity.ProfilePhoto

data class UserModel(
    val id: String,
    val name: String,
    val photo: ProfilePhoto,
    val badges: List<ServiceProvider>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            photo.writeToParcel(this, flags)
            writeInt(badges.size)
            // For badges [A, B], this writes 2, then "A", then "B".
            for (badge in badges) {
                writeString(badge.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val photo = ProfilePhoto.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val badges = ArrayList<ServiceProvider>(size)
            var i = 0
            // Reads exactly the written count, so a count of 0 gives an empty list.
            while (i != size) {
                // valueOf throws IllegalArgumentException for a badge name with no matching
                // ServiceProvider constant.
                badges.add(ServiceProvider.valueOf(parcel.readString()!!))
                i++
            }
            return UserModel(id, name, photo, badges)
        }

        override fun newArray(size: Int): Array<UserModel?> = arrayOfNulls(size)
    }
}
