/*
 * Holds a background's color, tint color and optional image parsed from JSON and makes it
 * Parcelable; the constructor must read fields in the same order writeToParcel writes them.
 */
package com.lorsatra.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BackgroundResponse(
    @SerializedName("color") val color: String,
    @SerializedName("tint_color") val tintColor: String,
    @SerializedName("png") val png: ImageResponse?
) : Parcelable {
    /**
     * The !! makes a string that reads back null throw instead of building a half-filled object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // A leading int flag marks whether the image follows
        if (parcel.readInt() == 0) null else parcel.readParcelable(ImageResponse::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(tintColor)
        // Writes 0 when there is no image and 1 before an image, which the constructor's check
        // relies on.
        if (png == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeParcelable(png, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by its CREATOR name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BackgroundResponse> {
        override fun createFromParcel(parcel: Parcel): BackgroundResponse {
            return BackgroundResponse(parcel)
        }

        override fun newArray(size: Int): Array<BackgroundResponse?> {
            return arrayOfNulls(size)
        }
    }
}
