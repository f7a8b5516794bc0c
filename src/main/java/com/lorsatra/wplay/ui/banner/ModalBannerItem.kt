/*
 * Carries a modal relation banner between screens together with its tracking context: the
 * related-content path, the content code and an optional content type. Stats writes its fields by
 * hand, storing enums by name and marking the nullable type with an int flag. ModalBannerItem
 * writes the banner as a Parcelable and then writes the Stats fields inline. Each createFromParcel
 * must read in exactly the order that its writeToParcel uses.
 */
package com.lorsatra.wplay.ui.banner

import android.os.Parcel
import android.os.Parcelable
import app.banner2.RelatedContentPath
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.user_communication.banner.entity.ModalRelationBanner

data class ModalBannerItem(
    val banner: ModalRelationBanner,
    val stats: Stats,
) : Parcelable {
    data class Stats(
        val path: RelatedContentPath,
        val playsContentCode: String,
        val playsContentType: ContentType?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A null type writes path, code, 0, and a set type writes path, code, 1, type name, so the
         * reader only reads the name after a nonzero flag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path.name)
            dest.writeString(playsContentCode)
            playsContentType?.let {
                dest.writeInt(1)
                dest.writeString(it.name)
            } ?: run {
                dest.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Stats> {
            override fun createFromParcel(parcel: Parcel): Stats {
                // valueOf throws IllegalArgumentException for an unknown enum name, and the !!
                // calls throw if a string is missing from the parcel.
                return Stats(
                    path = RelatedContentPath.valueOf(parcel.readString()!!),
                    playsContentCode = parcel.readString()!!,
                    playsContentType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ContentType.valueOf(parcel.readString()!!)
                    },
                )
            }

            override fun newArray(size: Int): Array<Stats?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Stats fields carry no class header of their own, so createFromParcel reads them with
        // Stats.createFromParcel instead of readParcelable.
        dest.writeParcelable(banner, flags)
        stats.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ModalBannerItem> {
        override fun createFromParcel(parcel: Parcel): ModalBannerItem {
            return ModalBannerItem(
                banner = parcel.readParcelable(ModalBannerItem::class.java.classLoader)!!,
                stats = Stats.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ModalBannerItem?> {
            return arrayOfNulls(size)
        }
    }

}
