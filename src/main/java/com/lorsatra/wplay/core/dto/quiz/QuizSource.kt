/*
 * Pairs a type string with a URL and parcels them as two strings, type first.
 */
package com.lorsatra.wplay.core.dto.quiz

import android.os.Parcel
import android.os.Parcelable

data class QuizSource(
    val type: String,
    val url: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<QuizSource> {
        override fun createFromParcel(parcel: Parcel): QuizSource {
            // Kotlin evaluates arguments left to right, so type is read before url, matching
            // writeToParcel; a null in either slot throws through !!.
            return QuizSource(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QuizSource?> {
            return arrayOfNulls(size)
        }
    }
}
