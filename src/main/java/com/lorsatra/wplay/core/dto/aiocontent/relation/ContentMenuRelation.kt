/*
 * A local relation for a content menu entry, keyed by id, which doubles as relationId. It also
 * holds a display title, an optional season id and a type. Parcelling writes id, title, seasonId
 * and type in that order, and createFromParcel reads them in the same order. Unlike in the deck
 * relation, type comes last here.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable

data class ContentMenuRelation(
    val id: String,
    val title: String,
    val seasonId: String?,
    override val type: String,
) : LocalRelation() {
    override val relationId: String
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(seasonId)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<ContentMenuRelation> {
        override fun createFromParcel(parcel: Parcel): ContentMenuRelation {
            // Three fields use !! and only seasonId may be null. If the reads were reordered,
            // strings would land in the wrong fields or a !! could hit a null.
            return ContentMenuRelation(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                seasonId = parcel.readString(),
                type = parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<ContentMenuRelation?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentMenuRelation> = Creator()
    }
}
