/*
 * Bundles optional stories share data with a required image string for parceling. The optional
 * part is written as an int flag followed, when present, by InstagramStories' own flagged fields.
 * The image string always comes last, so the creator must finish reading the nested object before
 * it reads the image.
 */
package com.lorsatra.domain.content.entity.share

import android.os.Parcel
import android.os.Parcelable

data class ShareAssets(
    val instagramStories: InstagramStories?,
    val image: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShareAssets> = ShareAssetsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        if (instagramStories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            instagramStories.writeToParcel(dest, flags)
        }
        dest.writeString(image)
    }

    class ShareAssetsCreator : Parcelable.Creator<ShareAssets> {
        override fun createFromParcel(parcel: Parcel): ShareAssets {
            return ShareAssets(
                instagramStories = if (parcel.readInt() == 0) null else InstagramStories.CREATOR.createFromParcel(parcel),
                image = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShareAssets?> {
            return arrayOfNulls(size)
        }
    }
}
