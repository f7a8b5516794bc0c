/*
 * Holds rating display data and serializes it to an Android Parcel: an optional ShowingTimeType,
 * eight strings (highlighting word, rating code and image URL, deliberation code, rating
 * description, broadcasting channel and date, subtitle description) and optional per-category
 * levels. writeToParcel writes a presence flag and the enum's name, then the eight strings in
 * declaration order, then a flagged nested KRDeliberationLevels. The Parcel constructor consumes
 * that exact sequence, so the two must be changed together.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

import app.rating5.ShowingTimeType

data class KRDeliberation(
        val type: ShowingTimeType?,
        val highlightingWord: String,
        val ratingCode: String,
        val ratingCodeImageUrl: String,
        val deliberationCode: String,
        val ratingDescription: String,
        val broadcastingChannel: String,
        val broadcastingDate: String,
        val subtitleDescription: String,
        val levels: KRDeliberationLevels?
) : Parcelable {
    /**
     * ShowingTimeType.valueOf throws IllegalArgumentException if the stored name matches no
     * constant of the enum.
     */
    protected constructor(`in`: Parcel) : this(if (`in`.readInt() == 0) null else ShowingTimeType.valueOf(`in`.readString()!!),  // type
            `in`.readString()!!,  // highlightingWord
            `in`.readString()!!,  // ratingCode
            `in`.readString()!!,  // ratingCodeImageUrl
            `in`.readString()!!,  // deliberationCode
            `in`.readString()!!,  // ratingDescription
            `in`.readString()!!,  // broadcastingChannel
            `in`.readString()!!,  // broadcastingDate
            `in`.readString()!!,  // subtitleDescription
            if (`in`.readInt() == 0) null else KRDeliberationLevels.CREATOR.createFromParcel(`in`)) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name rather than ordinal, so reading depends on constant names
            // staying the same, not on their declaration order.
            dest.writeString(type.name)
        }
        dest.writeString(highlightingWord)
        dest.writeString(ratingCode)
        dest.writeString(ratingCodeImageUrl)
        dest.writeString(deliberationCode)
        dest.writeString(ratingDescription)
        dest.writeString(broadcastingChannel)
        dest.writeString(broadcastingDate)
        dest.writeString(subtitleDescription)
        // The flag lets a null levels round-trip; with levels present the stream ends with 1
        // followed by the nested object's own data.
        if (levels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            levels.writeToParcel(dest, flags)
        }
    }

    class KRDeliberationCreator : Parcelable.Creator<KRDeliberation> {
        override fun createFromParcel(source: Parcel): KRDeliberation {
            return KRDeliberation(source)
        }

        override fun newArray(size: Int): Array<KRDeliberation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KRDeliberation> = KRDeliberationCreator()
    }
}
