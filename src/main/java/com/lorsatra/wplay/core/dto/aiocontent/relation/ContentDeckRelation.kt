/*
 * Links to a content deck by id, which also serves as relationId. It has an optional title and an
 * optional search id taken from the JSON key search_id. writeToParcel writes type, id, title and
 * searchId in that order, and createFromParcel reads them back in the same order, so both methods
 * must change together.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentDeckRelation(
    override val type: String,
    val id: String,
    val title: String?,
    @field:SerializedName("search_id") override val searchId: String? = null,
) : ResponseRelation(), SearchableRelation {
    override val relationId: String
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(type)
        out.writeString(id)
        out.writeString(title)
        out.writeString(searchId)
    }

    class Creator : Parcelable.Creator<ContentDeckRelation> {
        override fun createFromParcel(parcel: Parcel): ContentDeckRelation {
            // type and id are asserted non-null because they were written from non-null
            // properties. title and searchId may come back null.
            return ContentDeckRelation(
                type = parcel.readString()!!,
                id = parcel.readString()!!,
                title = parcel.readString(),
                searchId = parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<ContentDeckRelation?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentDeckRelation> = Creator()
    }
}
