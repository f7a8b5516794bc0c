/*
 * A searchable response relation for people, keyed by id, with an optional name and a searchId
 * taken from the JSON key "search_id". Both optional strings are parceled as they are, null
 * included, and read back without !!.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * name is a var and counts in the data class equals and hashCode, so changing it moves an instance
 * already stored in a HashSet or HashMap.
 */
data class PeopleRelation(
    override val type: String,
    val id: String,
    var name: String? = null,
    @SerializedName("search_id") override val searchId: String? = null
) : ResponseRelation(), SearchableRelation {

    override val relationId: String
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(id)
        out.writeString(name)
        out.writeString(searchId)
    }

    companion object CREATOR : Parcelable.Creator<PeopleRelation> {
        override fun createFromParcel(parcel: Parcel) = PeopleRelation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
        )

        override fun newArray(size: Int): Array<PeopleRelation?> = arrayOfNulls(size)
    }
}
