/*
 * Carries up to four optional artwork images and writes them to a Parcel by hand. Before each
 * field, writeToParcel puts an int flag: 0 for null, or 1 followed by the image's own parcel data.
 * Creator reads the flags and bodies back in the same fixed order: thumbnail, title logo,
 * horizontal thumbnail, backdrop.
 */
package com.lorsatra.remote.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.remote.model.content.TitleLogoResponse

import com.google.gson.annotations.SerializedName

data class ArtworksResponse(
    @SerializedName("thumbnail") val thumbnail: ImageResponse?,
    @SerializedName("title_logo") val titleLogoResponse: TitleLogoResponse?,
    @SerializedName("horizontal_thumbnail") val horizontalThumbnail: ImageResponse?,
    @SerializedName("backdrop") val backdropThumbnail: ImageResponse?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, if only backdropThumbnail is set, the parcel holds 0, 0, 0, 1 and then the
     * backdrop's data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (thumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, flags)
        }

        if (titleLogoResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            titleLogoResponse.writeToParcel(dest, flags)
        }

        if (horizontalThumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            horizontalThumbnail.writeToParcel(dest, flags)
        }

        if (backdropThumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backdropThumbnail.writeToParcel(dest, flags)
        }
    }

    /**
     * Each readInt consumes one presence flag, and Kotlin evaluates these arguments in source
     * order, so reordering them would put them out of step with writeToParcel.
     */
    class Creator : Parcelable.Creator<ArtworksResponse> {
        override fun createFromParcel(parcel: Parcel): ArtworksResponse {
            return ArtworksResponse(
                thumbnail = if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator finds ImageResponse's CREATOR, which reads the body its
                    // writeToParcel wrote.
                    parcelableCreator<ImageResponse>().createFromParcel(parcel)
                },
                titleLogoResponse = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<TitleLogoResponse>().createFromParcel(parcel)
                },
                horizontalThumbnail = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ImageResponse>().createFromParcel(parcel)
                },
                backdropThumbnail = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ImageResponse>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ArtworksResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This is the static CREATOR field Android looks up to rebuild this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArtworksResponse> = Creator()
    }
}
