/*
 * Describes who created a party, with a nickname, user id, membership flag and optional profile
 * photo, and round-trips it through an Android Parcel. The photo is written after a presence
 * marker, so the creator can rebuild a null photo without reading any photo fields.
 */
package com.lorsatra.domain.party.entity.party

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.user.entity.ProfilePhoto

data class CreatedBy(
    val nickname: String,
    val userId: String,
    val isMember: Boolean,
    val photo: ProfilePhoto? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(nickname)
            writeString(userId)
            writeInt(if (isMember) 1 else 0)
            // Marker int: 0 means no photo follows, and 1 means ProfilePhoto's own fields follow
            // inline in the same parcel.
            if (photo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                photo.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatedBy> = CreatedByParcelCreator()

        class CreatedByParcelCreator : Parcelable.Creator<CreatedBy> {
            override fun createFromParcel(parcel: Parcel): CreatedBy {
                return parcel.run {
                    CreatedBy(
                        nickname = readString()!!,
                        userId = readString()!!,
                        isMember = readInt() != 0,
                        photo = readInt().let {
                            if (it == 0) null else {
                                ProfilePhoto.CREATOR.createFromParcel(this)
                            }
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<CreatedBy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
