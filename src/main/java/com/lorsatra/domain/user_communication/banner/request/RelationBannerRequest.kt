/*
 * Describes a related-content banner request and copies it across Android parcels by hand.
 * writeToParcel and BannerRequestCreator must handle the same fields in the same order: id, type
 * name, contentCode, a 0/1 presence flag with the contentType name, then the path name.
 * BannerType.find turns raw strings into a type. isValid rejects an empty id or an UNKNOWN type,
 * so Empty is never valid.
 */
package com.lorsatra.domain.user_communication.banner.request

import android.os.Parcel
import android.os.Parcelable
import app.banner2.RelatedContentPath
import com.lorsatra.domain.share.entity.ContentType

data class RelationBannerRequest(
    val id: String,
    val type: BannerType,
    val contentCode: String,
    val contentType: ContentType?,
    val path: RelatedContentPath,
) : Parcelable {
    val isValid: Boolean
        get() = id.isNotEmpty() && type != BannerType.UNKNOWN

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type.name)
        dest.writeString(contentCode)
        // A 0 marks a missing contentType. A 1 is followed by its enum name, which matches the
        // readInt check in createFromParcel.
        if (contentType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(contentType.name)
        }
        dest.writeString(path.name)
    }

    override fun describeContents() = 0

    enum class BannerType {
        MODAL, UNKNOWN;

        companion object {
            /**
             * Matches only the lowercase name: "modal" gives MODAL, while "MODAL" or "Modal" gives
             * UNKNOWN. Parcels store the exact enum name and read it back with valueOf instead.
             */
            fun find(value: String): BannerType =
                when (value) {
                    MODAL.name.lowercase() -> MODAL
                    else -> UNKNOWN
                }
        }
    }

    companion object {
        val Empty: RelationBannerRequest = RelationBannerRequest(
            id = "",
            type = BannerType.UNKNOWN,
            contentCode = "",
            contentType = null,
            path = RelatedContentPath.PLAYER,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<RelationBannerRequest> = BannerRequestCreator()
    }

    class BannerRequestCreator : Parcelable.Creator<RelationBannerRequest> {
        override fun createFromParcel(source: Parcel): RelationBannerRequest {
            return RelationBannerRequest(
                id = source.readString()!!,
                type = BannerType.valueOf(source.readString()!!),
                contentCode = source.readString()!!,
                contentType = if (source.readInt() == 0) null else ContentType.valueOf(source.readString()!!),
                path = RelatedContentPath.valueOf(source.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<RelationBannerRequest?> {
            return arrayOfNulls(size)
        }
    }
}
