/*
 * Holds an optional float rating plus wish and meh flags as a Parcelable. A leading presence int
 * marks whether a float follows, so the number of values written depends on whether rating is
 * null. CREATOR must check that int before it reads the rest.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class UserActions(
    val rating: Float?,
    val wish: Boolean,
    val mehed: Boolean
) : Parcelable {
    /**
     * A missing rating and a rating of 0 both count as not rated.
     */
    fun hasRating(): Boolean = (rating ?: 0f) > 0f

    companion object {
        /**
         * No rating and both flags false, so hasRating() returns false.
         */
        val EMPTY = UserActions(null, false, false)

        @JvmField
        val CREATOR: Parcelable.Creator<UserActions> = object : Parcelable.Creator<UserActions> {
            override fun createFromParcel(parcel: Parcel): UserActions {
                return UserActions(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UserActions?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Rating 4.5 writes [1, 4.5f] before the flags, while a null rating writes only [0].
        if (rating != null) {
            dest.writeInt(1)
            dest.writeFloat(rating)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (wish) 1 else 0)
        dest.writeInt(if (mehed) 1 else 0)
    }
}
