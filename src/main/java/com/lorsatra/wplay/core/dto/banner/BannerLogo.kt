/*
 * Holds a banner logo's source and width ratios from Gson, and parcels the source and widthRatio.
 */
package com.lorsatra.wplay.core.dto.banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BannerLogo() : Parcelable {
    @SerializedName("width_ratio")
    var widthRatio: Double? = 0.0

    @SerializedName("width_ratio_web")
    var widthRatioWeb: Double? = 0.0

    @SerializedName("src")
    var src: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
        // writeValue tags the Double with its type so a null ratio survives, and the reader casts
        // it back with as? Double, which gives null for any other value.
        parcel.writeValue(widthRatio)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BannerLogo> {
        override fun createFromParcel(parcel: Parcel) = BannerLogo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<BannerLogo>(size)
    }

    constructor(parcel: Parcel) : this() {
        src = parcel.readString()
        widthRatio = parcel.readValue(Double::class.java.classLoader) as? Double
    }
}
