/*
 * Carries an icon and text pair as a parcelable detail-screen list model. Its two comparison
 * methods supply identity and content checks for list diffing.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel

data class ContentDetailRecLogic(
        val icon: String,
        val text: String
) : Parcelable, ContentDetailModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(icon)
            it.writeString(text)
        }
    }

    /**
     * Only text is compared, so a changed icon alone counts as unchanged content.
     */
    override fun areContentsTheSame(newItem: ContentDetailModel): Boolean {
        return newItem is ContentDetailRecLogic && text == newItem.text
    }

    override fun areItemsTheSame(newItem: ContentDetailModel): Boolean {
        // Data-class equality covers both icon and text, so an item whose text changes is treated
        // as a different item rather than an updated one.
        return this == newItem
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentDetailRecLogic> {
            override fun createFromParcel(source: Parcel): ContentDetailRecLogic {
                return ContentDetailRecLogic(
                        source.readString()!!,
                        source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ContentDetailRecLogic?> {
                return arrayOfNulls(size)
            }
        }
    }

}
