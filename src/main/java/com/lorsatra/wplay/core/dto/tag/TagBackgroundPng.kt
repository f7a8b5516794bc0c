/*
 * Wraps one image string, which Gson reads from the JSON key `fullhd` into `image`. Its parcel
 * form is just that string, and `TagBackground` writes it inline.
 */
package com.lorsatra.wplay.core.dto.tag

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagBackgroundPng(
    @SerializedName("fullhd")
    val image: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagBackgroundPng) return false

        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        return image.hashCode()
    }

    override fun toString(): String {
        return "TagBackgroundPng(image=$image)"
    }

    class Creator : Parcelable.Creator<TagBackgroundPng> {
        /**
         * Reads the single string that `writeToParcel` wrote; a null value throws at `!!`.
         */
        override fun createFromParcel(parcel: Parcel): TagBackgroundPng = TagBackgroundPng(parcel.readString()!!)

        override fun newArray(size: Int): Array<TagBackgroundPng?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagBackgroundPng> = Creator()
    }
}
