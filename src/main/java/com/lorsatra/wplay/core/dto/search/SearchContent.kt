/*
 * Content subclass carrying search metadata, kept across Parcel writes and reads.
 */
package com.lorsatra.wplay.core.dto.search

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.content.Content
import com.google.gson.annotations.SerializedName

open class SearchContent : Content {

    @SerializedName("search_info")
    var searchInfo: String? = null

    var searchId: String? = null

    constructor() : super()

    /**
     * Parent fields are written first, then searchInfo and searchId; the Parcel constructor must
     * read in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(searchInfo)
        dest.writeString(searchId)
    }

    protected constructor(parcel: Parcel) : super(parcel) {
        searchInfo = parcel.readString()
        searchId = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchContent> {
            override fun createFromParcel(parcel: Parcel): SearchContent {
                return SearchContent(parcel)
            }

            override fun newArray(size: Int): Array<SearchContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
