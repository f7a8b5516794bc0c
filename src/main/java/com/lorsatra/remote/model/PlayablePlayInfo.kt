/*
 * Extends PlayInfo with an optional contextual playable that is read from JSON and carried across
 * Parcels. Both the parcel constructor and writeToParcel handle the base class first and the extra
 * field after it.
 */
package com.lorsatra.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.info.PlayInfo
import com.google.gson.annotations.SerializedName

class PlayablePlayInfo : PlayInfo {

    @SerializedName("contextual_playable")
    var contextualPlayable: ContextualPlayable? = null

    constructor(): super()
    constructor(parcel: Parcel): super(parcel) {
        contextualPlayable = parcel.readParcelable(ContextualPlayable::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // This call must stay after the super call so the write order matches the read in the
        // parcel constructor; a null value survives the round trip as null.
        dest.writeParcelable(contextualPlayable, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayablePlayInfo> = object : Parcelable.Creator<PlayablePlayInfo> {
            override fun createFromParcel(parcel: Parcel): PlayablePlayInfo {
                return PlayablePlayInfo(parcel)
            }

            override fun newArray(size: Int): Array<PlayablePlayInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
