package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Server "url" relation: a cell or banner that opens an address, either a full http(s) URL or an
 * in-app path that the URL navigator resolves.
 */
data class ActionUrlRelation(
    @SerializedName("type") override val type: String,
    @SerializedName("url") val urlPath: String,
) : Relation() {

    val url: String
        get() = urlPath

    override val relationId: String
        get() = urlPath

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(urlPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionUrlRelation> = object : Parcelable.Creator<ActionUrlRelation> {
            override fun createFromParcel(parcel: Parcel) = ActionUrlRelation(
                type = parcel.readString()!!,
                urlPath = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<ActionUrlRelation?> = arrayOfNulls(size)
        }
    }
}
