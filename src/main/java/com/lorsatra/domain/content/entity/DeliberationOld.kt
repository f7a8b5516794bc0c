/*
 * Carries a content rating record (a code, optional old-style levels, an optional KRDeliberation
 * and editable additional text) across Android Parcel boundaries. writeToParcel writes the fields
 * in declaration order and puts a 0 or 1 presence flag before each nullable nested object. The
 * Parcel constructor reads the same sequence back, and CREATOR delegates to that constructor.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class DeliberationOld(
        val code: String,
        val levels: OldLevels?,
        val krDeliberation: KRDeliberation? = null,
        var additionalText: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; a flag of 0 gives null and reads no nested
     * bytes, so the next read lands on the following field.
     */
    protected constructor(`in`: Parcel) : this(`in`.readString()!!,  // code
            if (`in`.readInt() == 0) null else OldLevels.CREATOR.createFromParcel(`in`),  // levels
            if (`in`.readInt() == 0) null else KRDeliberation.CREATOR.createFromParcel(`in`),  // krDeliberation
            `in`.readString()!! // additionalText
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // For a null levels only the single int 0 is written, which the constructor's first flag
        // check turns back into null.
        if (levels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            levels.writeToParcel(dest, flags)
        }
        if (krDeliberation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            krDeliberation.writeToParcel(dest, flags)
        }
        dest.writeString(additionalText)
    }

    class DeliberationOldCreator : Parcelable.Creator<DeliberationOld> {
        override fun createFromParcel(source: Parcel): DeliberationOld {
            return DeliberationOld(source)
        }

        override fun newArray(size: Int): Array<DeliberationOld?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliberationOld> = DeliberationOldCreator()
    }
}
