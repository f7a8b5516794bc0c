package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Server "contents" relation of a post cell. contentType stays the raw server string;
 * ContentTypeResponse.getContentType reads it where the type matters (see contentDetailDeeplink).
 */
data class ContentRelation(
    @SerializedName("type") override val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("single_promote_id") val singlePromoteId: String? = null,
    @SerializedName("season_id") val seasonId: String? = null,
    @SerializedName("webtoon_id") val webtoonId: String? = null,
    @SerializedName("search_id") override val searchId: String? = null,
) : ResponseRelation(), SearchableRelation {
    /**
     * The relation id is the content id itself.
     */
    override val relationId: String
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel order is type, id, contentType, singlePromoteId, seasonId, webtoonId, searchId;
     * CREATOR reads in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(id)
        out.writeString(contentType)
        out.writeString(singlePromoteId)
        out.writeString(seasonId)
        out.writeString(webtoonId)
        out.writeString(searchId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentRelation> = object : Parcelable.Creator<ContentRelation> {
            override fun createFromParcel(parcel: Parcel) = ContentRelation(
                type = parcel.readString()!!,
                id = parcel.readString()!!,
                contentType = parcel.readString(),
                singlePromoteId = parcel.readString(),
                seasonId = parcel.readString(),
                webtoonId = parcel.readString(),
                searchId = parcel.readString(),
            )

            override fun newArray(size: Int): Array<ContentRelation?> = arrayOfNulls(size)
        }
    }
}
