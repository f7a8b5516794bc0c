/*
 * A relation that carries only its type. Its relationId is always the fixed "add_tag", not a
 * per-instance id. Only type goes through the Parcel, so the same fixed id comes back after
 * unparcelling.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcel
import android.os.Parcelable

data class AddTagRelation(override val type: String) : ResponseRelation() {
    override val relationId: String
        get() = "add_tag"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<AddTagRelation> {
        override fun createFromParcel(parcel: Parcel): AddTagRelation {
            // The !! relies on writeToParcel having written type from a non-null property.
            return AddTagRelation(parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<AddTagRelation?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddTagRelation> = Creator()
    }
}
