/*
 * Comment subtype that adds an icon string. The superclass constructor reads all Comment fields
 * first, so the icon initializer reads the next value from the parcel.
 */
package com.lorsatra.wplay.core.dto.comment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class IconComment protected constructor(parcel: Parcel) : Comment(parcel) {
    @SerializedName("icon") var icon: String? = parcel.readString()
        private set

    /**
     * The superclass writes first so the icon comes after the base fields, matching the read order
     * in the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(icon)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconComment> = object : Parcelable.Creator<IconComment> {
            override fun createFromParcel(parcel: Parcel): IconComment = IconComment(parcel)
            override fun newArray(size: Int): Array<IconComment?> = arrayOfNulls(size)
        }
    }
}
