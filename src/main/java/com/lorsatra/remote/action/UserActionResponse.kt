/*
 * Holds a Gson-mapped user's state for one content item: a numeric rating, wished and mehed flags,
 * and content and user codes. It extends Item and is Parcelable. writeToParcel and the creator
 * handle the five fields in the same order, storing the flags as ints. isRated is derived from the
 * rating and not stored.
 */
package com.lorsatra.remote.action

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName

data class UserActionResponse(
        @SerializedName(value = "rating") var rating: Double = 0.0,
        @SerializedName(value = "wished") var isWished: Boolean = false,
        @SerializedName(value = "mehed") var isMehed: Boolean = false,
        @SerializedName(value = "content_code") val contentCode: String? = null,
        @SerializedName(value = "user_code") val userCode: String? = null
) : Item(), Parcelable {

    /**
     * Any value other than exactly 0.0 counts as rated. For example, 0.5 and -1.0 give true, and
     * 0.0 gives false.
     */
    val isRated: Boolean
        get() = rating != 0.0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(rating)
        // Flags are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isWished) 1 else 0)
        dest.writeInt(if (isMehed) 1 else 0)
        dest.writeString(contentCode)
        dest.writeString(userCode)
    }

    class UserActionResponseCreator : Parcelable.Creator<UserActionResponse> {
        override fun createFromParcel(parcel: Parcel): UserActionResponse {
            // Arguments are read in the order written: rating, wished, mehed, content code, user
            // code.
            return UserActionResponse(
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserActionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable framework can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserActionResponse> = UserActionResponseCreator()
    }
}
