/*
 * Quiz introduction data passed between components as a Parcelable, written and read field by
 * field in the same fixed order.
 */
package com.lorsatra.wplay.feat_quiz.dto

import android.os.Parcel
import android.os.Parcelable

data class QuizIntro(
    val id: String,
    val title: String?,
    val round: String?,
    val description: String?,
    val backgroundImage: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match createFromParcel, or strings would be assigned to the wrong
     * properties on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(round)
        out.writeString(description)
        out.writeString(backgroundImage)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QuizIntro> = QuizIntroCreator()
    }

    class QuizIntroCreator : Parcelable.Creator<QuizIntro> {
        /**
         * writeToParcel always writes id as a non-null string, so the !! holds for parcels it
         * produced. A parcel whose first string is null throws here.
         */
        override fun createFromParcel(src: Parcel): QuizIntro = QuizIntro(
            id = src.readString()!!,
            title = src.readString(),
            round = src.readString(),
            description = src.readString(),
            backgroundImage = src.readString(),
        )
        override fun newArray(size: Int): Array<QuizIntro?> = arrayOfNulls(size)
    }
}
