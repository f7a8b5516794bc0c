/*
 * Holds one rating level as a text and value pair. Gson fills it from "text" and "value", it is
 * passed between Android components as a Parcelable, and two instances are compared by both
 * fields.
 */
package com.lorsatra.remote.info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class DeliberationLevelResponse() : Parcelable {
    @SerializedName("text")
    var text: String? = null

    @SerializedName("value")
    var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is DeliberationLevelResponse) return false
        return text == other.text && value == other.value
    }

    /**
     * Arrays.hashCode accepts null elements and hashes the same two fields that equals compares,
     * so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(this.text, this.value))
    }

    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        value = parcel.readString()
    }

    /**
     * Writes text before value. The Parcel constructor reads them in that order and must change
     * along with it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliberationLevelResponse> {
        override fun createFromParcel(parcel: Parcel): DeliberationLevelResponse {
            return DeliberationLevelResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeliberationLevelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
