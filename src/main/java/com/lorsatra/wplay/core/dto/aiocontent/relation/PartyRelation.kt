/*
 * A response relation for one party, which Gson fills from the JSON keys type, code and id. Its
 * relationId is the id. The parcel stores the three strings in the order the creator passes them
 * to the constructor.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PartyRelation(
    @SerializedName("type") override val type: String,
    @SerializedName("code") val code: String,
    @SerializedName("id") val id: String,
) : ResponseRelation() {
    override val relationId: String
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without changing the creator to match would silently swap fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(code)
        out.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<PartyRelation> {
        override fun createFromParcel(parcel: Parcel) = PartyRelation(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PartyRelation?> = arrayOfNulls(size)
    }
}
