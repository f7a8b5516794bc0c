package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Server relation to one content item. The content type stays the raw server string, so a type
 * this build does not know survives a round trip through the local relation store and the Parcel.
 */
data class ContentRelation(
    @SerializedName("type") override val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("content_type") val contentTypeString: String,
    @SerializedName("single_promote_id") val promoteId: String? = null,
    @SerializedName("season_id") val seasonId: String? = null,
    @SerializedName("series_id") val seriesId: String? = null,
    @SerializedName("webtoon_id") val webtoonId: String? = null,
    @SerializedName("search_id") override val searchId: String? = null,
) : Relation(), SearchableRelation {

    val contentType: String
        get() = contentTypeString

    val singlePromoteId: String?
        get() = promoteId

    override val relationId: String
        get() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(contentTypeString)
        parcel.writeString(promoteId)
        parcel.writeString(seasonId)
        parcel.writeString(seriesId)
        parcel.writeString(webtoonId)
        parcel.writeString(searchId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentRelation> = object : Parcelable.Creator<ContentRelation> {
            // Same order as writeToParcel.
            override fun createFromParcel(parcel: Parcel) = ContentRelation(
                type = parcel.readString()!!,
                id = parcel.readString()!!,
                contentTypeString = parcel.readString()!!,
                promoteId = parcel.readString(),
                seasonId = parcel.readString(),
                seriesId = parcel.readString(),
                webtoonId = parcel.readString(),
                searchId = parcel.readString(),
            )

            override fun newArray(size: Int): Array<ContentRelation?> = arrayOfNulls(size)
        }
    }
}
