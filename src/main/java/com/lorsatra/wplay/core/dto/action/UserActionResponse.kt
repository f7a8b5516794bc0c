/*
 * Holds one user's rating and the wished and mehed flags for a content item. Gson fills it from
 * JSON using the serialized names, and Android passes it between components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order: rating, wished,
 * mehed, content code, user code. The booleans travel as the ints 1 or 0.
 */
package com.lorsatra.wplay.core.dto.action

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.google.gson.annotations.SerializedName

data class UserActionResponse(
    @field:SerializedName("rating") var rating: Double = 0.0,
    @field:SerializedName("wished") var isWished: Boolean = false,
    @field:SerializedName("mehed") var isMehed: Boolean = false,
    @field:SerializedName("content_code") val contentCode: String? = null,
    @field:SerializedName("user_code") val userCode: String? = null
) : Item(), Parcelable {

    /**
     * Only a rating of exactly 0.0, the constructor default, counts as not rated, so a rating of
     * 0.5 counts as rated.
     */
    fun isRated(): Boolean {
        return rating != 0.0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeDouble(rating)
        out.writeInt(if (isWished) 1 else 0)
        out.writeInt(if (isMehed) 1 else 0)
        out.writeString(contentCode)
        out.writeString(userCode)
    }

    class Creator : Parcelable.Creator<UserActionResponse> {
        override fun createFromParcel(parcel: Parcel): UserActionResponse {
            // Reads the fields in the order writeToParcel wrote them, and any non-zero int becomes
            // true.
            return UserActionResponse(
                rating = parcel.readDouble(),
                isWished = parcel.readInt() != 0,
                isMehed = parcel.readInt() != 0,
                contentCode = parcel.readString(),
                userCode = parcel.readString(),
            )
        }

        override fun newArray(i: Int): Array<UserActionResponse?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserActionResponse> = Creator()
    }
}
