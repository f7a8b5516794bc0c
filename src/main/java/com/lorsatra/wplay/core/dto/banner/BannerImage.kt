/*
 * Describes one banner image: its size type, image address, optional video, gradient string and
 * link button, mapped from Gson keys and passed as a Parcel. The nested Video and BannerButton
 * values are written by their own writeToParcel and rebuilt by their CREATOR.
 */
package com.lorsatra.wplay.core.dto.banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BannerImage() : Parcelable {

    @SerializedName("type")
    var type: BannerImageSizeType? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("video")
    var video: Video? = null

    @SerializedName("gradient")
    var gradientColor: String? = null

    @SerializedName("button")
    var linkButton: BannerButton? = null

    /**
     * Fields are written in the order type, image, video, gradientColor, linkButton, and this must
     * match the reads in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeString(image)
        parcel.writeParcelable(video, flags)
        parcel.writeString(gradientColor)
        parcel.writeParcelable(linkButton, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BannerImage> {
        override fun createFromParcel(parcel: Parcel): BannerImage {
            return BannerImage(parcel)
        }

        override fun newArray(size: Int): Array<BannerImage?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        val serializable = parcel.readSerializable()
        type = if (serializable is BannerImageSizeType) serializable else null
        image = parcel.readString()
        // Passing Video's class loader lets the nested parcelable's CREATOR be found, and a null
        // that was written reads back as null.
        video = parcel.readParcelable(Video::class.java.classLoader)
        gradientColor = parcel.readString()
        linkButton = parcel.readParcelable(BannerButton::class.java.classLoader)
    }
}
