/*
 * Describes a broadcast rating as Gson reads it from JSON: a BroadcastType, rating and
 * deliberation codes, a rating image, text fields, channel and date strings, and nested
 * per-category levels. It travels as a Parcelable, with the parcel layout fixed by the matching
 * order of the Parcel constructor and writeToParcel. No equals is overridden, so instances compare
 * by identity even though their nested levels compare by value.
 */
package com.lorsatra.remote.info

import android.os.Parcel
import android.os.Parcelable
import app.ui.broadcast.BroadcastType
import com.google.gson.annotations.SerializedName

class KRDeliberationResponse() : Parcelable {
    @SerializedName("type")
    var type: BroadcastType? = null

    @SerializedName("highlighting_word")
    var highlightingWord: String? = null

    @SerializedName("rating_code")
    var ratingCode: String? = null

    @SerializedName("rating_code_image")
    var ratingCodeImage: String? = null

    @SerializedName("deliberation_code")
    var deliberationCode: String? = null

    /**
     * The JSON "description" key lands in ratingDescription, and "subtitle_text" below lands in
     * subtitleDescription.
     */
    @SerializedName("description")
    var ratingDescription: String? = null

    @SerializedName("broadcasting_channel")
    var broadcastingChannel: String? = null

    /**
     * Kept as the raw string from JSON, and nothing here parses it.
     */
    @SerializedName("broadcasting_date")
    var broadcastingDate: String? = null

    @SerializedName("subtitle_text")
    var subtitleDescription: String? = null

    @SerializedName("levels")
    var levels: KRDeliberationLevelsResponse? = null

    constructor(parcel: Parcel) : this() {
        // type goes through Java serialization rather than writeString, so BroadcastType must be
        // Serializable. The nullable cast lets a null written by writeSerializable come back as
        // null.
        type = parcel.readSerializable() as BroadcastType?
        highlightingWord = parcel.readString()
        ratingCode = parcel.readString()
        ratingCodeImage = parcel.readString()
        deliberationCode = parcel.readString()
        ratingDescription = parcel.readString()
        broadcastingChannel = parcel.readString()
        broadcastingDate = parcel.readString()
        subtitleDescription = parcel.readString()
        levels = parcel.readParcelable(KRDeliberationLevelsResponse::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeString(highlightingWord)
        parcel.writeString(ratingCode)
        parcel.writeString(ratingCodeImage)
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

    companion object CREATOR : Parcelable.Creator<KRDeliberationResponse> {
        override fun createFromParcel(parcel: Parcel): KRDeliberationResponse {
            return KRDeliberationResponse(parcel)
        }

        override fun newArray(size: Int): Array<KRDeliberationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
