/*
 * Parcelable comment item whose fields Gson fills from JSON keys or a Parcel restores. Each
 * property initializer reads the parcel in declaration order, which is the sequence writeToParcel
 * uses, and CREATOR builds instances from a parcel. Subclasses read and write their own fields
 * after these.
 */
package com.lorsatra.wplay.core.dto.comment

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.lorsatra.wplay.core.dto.action.UserActionResponse
import com.lorsatra.wplay.core.dto.user.User
import com.google.gson.annotations.SerializedName

open class Comment protected constructor(parcel: Parcel) : Item(), Parcelable {
    @SerializedName("content_code") var contentCode: String? = parcel.readString()
        private set
    @SerializedName("rating") var rating: Float = parcel.readFloat()
        private set
    @SerializedName("user_action") var userAction: UserActionResponse? = parcel.readParcelable(UserActionResponse::class.java.classLoader)
    @SerializedName("user") var user: User? = parcel.readParcelable(User::class.java.classLoader)
        private set
    @SerializedName("text") var text: String? = parcel.readString()
        private set

    /**
     * The writes follow the exact order in which the property initializers read, so reordering
     * either side would give the wrong values to fields when an instance is restored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentCode)
        dest.writeFloat(rating)
        dest.writeParcelable(userAction, flags)
        dest.writeParcelable(user, flags)
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment {
                return Comment(parcel)
            }

            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }
}
