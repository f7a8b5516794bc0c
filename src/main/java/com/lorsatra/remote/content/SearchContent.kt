/*
 * Extends Content with a search text and a search id, and carries both through a Parcel after the
 * parent's fields. Writing and reading must keep the same order: parent data, then searchInfo,
 * then searchId.
 */
package com.lorsatra.remote.content

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.legacy.Content
import com.google.gson.annotations.SerializedName

open class SearchContent : Content {
    @SerializedName("search_info")
    var searchInfo: String? = null

    var searchId: String? = null

    constructor() {}
    /**
     * Reads the parent's fields first through super(parcel), then the two strings in the order
     * writeToParcel writes them. Swapping these reads would swap the two values.
     */
    constructor(parcel: Parcel) : super(parcel) {
        searchInfo = parcel.readString()
        searchId = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(searchInfo)
        dest.writeString(searchId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchContent> = object : Parcelable.Creator<SearchContent> {
            override fun createFromParcel(`in`: Parcel): SearchContent {
                return SearchContent(`in`)
            }

            override fun newArray(size: Int): Array<SearchContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
