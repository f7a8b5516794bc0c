/*
 * Carries a tag's text, id and domain as an immutable value that Android can flatten into a Parcel
 * and rebuild, with the three strings written and read in the same fixed order.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentDetailTag(
    val tagText: String,
    val tagId: String,
    val domain: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tagText)
        out.writeString(tagId)
        out.writeString(domain)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentDetailTag> = ContentDetailTagCreator()
    }

    class ContentDetailTagCreator : Parcelable.Creator<ContentDetailTag> {
        /**
         * Reads the fields in the order writeToParcel wrote them; a null string in the parcel
         * makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): ContentDetailTag {
            return ContentDetailTag(
                tagText = parcel.readString()!!,
                tagId = parcel.readString()!!,
                domain = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ContentDetailTag?> {
            return arrayOfNulls(size)
        }
    }
}
