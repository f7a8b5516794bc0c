/*
 * Holds a record read from JSON with a type, rating and deliberation codes, several texts and a
 * nested KRDeliberationLevels. It passes through a Parcel by writing and reading every field in
 * one fixed order.
 */
package com.lorsatra.wplay.core.dto.info

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.wplay.core.dto.info.enums.DeliberationType

import com.google.gson.annotations.SerializedName

class KRDeliberation() : Parcelable {
    @SerializedName("type")
    var type: DeliberationType? = null
    @SerializedName("highlighting_word")
    var highlightingWord: String? = null
    @SerializedName("rating_code")
    var ratingCode: String? = null
    @SerializedName("deliberation_code")
    var deliberationCode: String? = null
    /**
     * The JSON keys "description" and "subtitle_text" are stored in properties whose names differ
     * from the keys, here and below.
     */
    @SerializedName("description")
    var ratingDescription: String? = null
    @SerializedName("broadcasting_channel")
    var broadcastingChannel: String? = null
    @SerializedName("broadcasting_date")
    var broadcastingDate: String? = null
    @SerializedName("subtitle_text")
    var subtitleDescription: String? = null
    @SerializedName("levels")
    var levels: KRDeliberationLevels? = null

    constructor(parcel: Parcel): this() {
        // The enum travels as a Serializable. A null type is written as null, and the nullable
        // cast keeps it null on read.
        type = parcel.readSerializable() as DeliberationType?
        highlightingWord = parcel.readString()
        ratingCode = parcel.readString()
        deliberationCode = parcel.readString()
        ratingDescription = parcel.readString()
        broadcastingChannel = parcel.readString()
        broadcastingDate = parcel.readString()
        subtitleDescription = parcel.readString()
        // The nested levels are read with their own class loader and come back null if none were
        // written.
        levels = parcel.readParcelable(KRDeliberationLevels::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeString(highlightingWord)
        parcel.writeString(ratingCode)
        parcel.writeString(deliberationCode)
        parcel.writeString(ratingDescription)
        parcel.writeString(broadcastingChannel)
        parcel.writeString(broadcastingDate)
        parcel.writeString(subtitleDescription)
        parcel.writeParcelable(levels, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR supplies the static CREATOR field that Android uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<KRDeliberation> {
        override fun createFromParcel(parcel: Parcel): KRDeliberation {
            return KRDeliberation(parcel)
        }

        override fun newArray(size: Int): Array<KRDeliberation?> {
            return arrayOfNulls(size)
        }
    }
}
