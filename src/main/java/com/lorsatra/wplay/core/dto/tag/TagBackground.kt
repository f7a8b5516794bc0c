/*
 * Holds a tag's background colors and an optional image, filled by Gson and carried through
 * parcels. The `png` value is not written as a separate `Parcelable`. Instead its fields are
 * written inline after a presence flag, and the `Creator` reads them back by calling
 * `TagBackgroundPng.CREATOR` on the same parcel at that position.
 */
package com.lorsatra.wplay.core.dto.tag

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagBackground(
    @SerializedName("color")
    val color: String,
    @SerializedName("tint_color")
    val tintColor: String,
    @SerializedName("png")
    val png: TagBackgroundPng?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeString(tintColor)
        // A 0 flag alone stands for a missing image; otherwise the 1 is followed directly by the
        // `TagBackgroundPng` fields.
        if (png == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            png.writeToParcel(out, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagBackground) return false

        if (color != other.color) return false
        if (tintColor != other.tintColor) return false
        if (png != other.png) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + tintColor.hashCode()
        result = 31 * result + (png?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TagBackground(color=$color, tintColor=$tintColor, png=$png)"
    }

    class Creator : Parcelable.Creator<TagBackground> {
        override fun createFromParcel(parcel: Parcel): TagBackground =
            TagBackground(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) TagBackgroundPng.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<TagBackground?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagBackground> = Creator()
    }
}
