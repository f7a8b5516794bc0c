/*
 * Carries one user's rating and flags for one content item as a Parcelable. The rating is written
 * as a double, each boolean as an int, and then the two nullable codes. CREATOR reads the values
 * back in exactly that sequence.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class UserAction(
    val rating: Double,
    val isWished: Boolean,
    val isMehed: Boolean,
    val contentCode: String?,
    val userCode: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAction> = object : Parcelable.Creator<UserAction> {
            override fun createFromParcel(parcel: Parcel): UserAction {
                return UserAction(
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(rating)
        // Booleans are written as ints: true becomes 1 and false becomes 0.
        dest.writeInt(if (isWished) 1 else 0)
        dest.writeInt(if (isMehed) 1 else 0)
        dest.writeString(contentCode)
        dest.writeString(userCode)
    }
}
