/*
 * Holds a playback check result for an item and moves it through a Parcel, alongside the item's
 * flags, texts, age verification state and optional order parameters. writeToParcel and the Parcel
 * constructor follow one fixed field order. Booleans travel as 1/0 ints, the enum as its name, and
 * the map as a presence flag, a count and then key/value pairs.
 */
package com.lorsatra.domain.playable.entity

import android.os.Parcel
import android.os.Parcelable

data class Playable(
        val playable: Boolean,
        val status: String?,
        val title: String?,
        val content: String?,
        val hasStream: Boolean,
        val ageVerification: AgeVerification,
        val orderParams: Map<String, String>?,
        val tvodOpened: Boolean,
        val isFreeViewable: Boolean
) : Parcelable {
    enum class AgeVerification {
        VALID, INVALID, NEED_VERIFICATION
    }

    /**
     * Fields must be read in the order writeToParcel writes them; AgeVerification.valueOf throws
     * if the stored name is not a current constant.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            AgeVerification.valueOf(parcel.readString()!!),
            // entry count is written right after the presence flag
            if (parcel.readInt() != 0) parcel.readInt().let { count ->
                LinkedHashMap<String, String>(count).also {
                    // Each entry is a key string then a value string, matching the write loop;
                    // LinkedHashMap keeps the written order.
                    for (i in 0 until count) {
                        it[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            } else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (playable) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(if (hasStream) 1 else 0)
        parcel.writeString(ageVerification.name)
        // Null and empty maps stay distinct: null writes only 0, while an empty map writes 1 and
        // then a count of 0.
        if (orderParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderParams.size)
            for ((key, value) in orderParams) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        parcel.writeInt(if (tvodOpened) 1 else 0)
        parcel.writeInt(if (isFreeViewable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Playable> {
        override fun createFromParcel(parcel: Parcel): Playable {
            return Playable(parcel)
        }

        override fun newArray(size: Int): Array<Playable?> {
            return arrayOfNulls(size)
        }
    }


}
