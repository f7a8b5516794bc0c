/*
 * Lists the sub pages a content detail screen can open, each tied to a string resource id for its
 * title, and parcels a constant as its name, restored with valueOf.
 */
package com.lorsatra.wplay.ui.detail.sub

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.R

enum class ContentDetailSubPageType(val title: Int) : Parcelable {
    CREDIT(R.string.director_credit),
    FRIEND_COMMENT(R.string.friend_comment),
    BEST_COMMENT(R.string.best_comment),
    ;

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentDetailSubPageType> {
            override fun createFromParcel(parcel: Parcel): ContentDetailSubPageType {
                // valueOf throws if the stored name matches no constant, so renaming a constant
                // breaks unparcelling of its old name.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ContentDetailSubPageType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
