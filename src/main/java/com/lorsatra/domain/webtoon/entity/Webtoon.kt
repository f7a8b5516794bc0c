/*
 * Bundles one webtoon's playable, titles, detail, optional neighbouring details, source, ping
 * payload, progress, duration and banner request. writeToParcel flattens each nested object inline
 * through its own writeToParcel. The CREATOR rebuilds them with each type's CREATOR in exactly
 * that order, so adding, removing or reordering a field must be done on both sides.
 */
package com.lorsatra.domain.webtoon.entity

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest

data class Webtoon(
    val playable: Playable,
    val titleAndSubtitle: TitleAndSubtitle,
    val detail: WebtoonDetail,
    val next: WebtoonDetail?,
    val prev: WebtoonDetail?,
    val source: String?,
    val pingPayload: String?,
    val progress: Int,
    val duration: Int,
    val relationBannerRequest: RelationBannerRequest,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        playable.writeToParcel(dest, flags)
        titleAndSubtitle.writeToParcel(dest, flags)
        detail.writeToParcel(dest, flags)
        // next and prev each get a presence flag: 0 for null, or 1 followed by the detail. Inline
        // writes have no null marker of their own.
        if (next == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            next.writeToParcel(dest, flags)
        }
        if (prev == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            prev.writeToParcel(dest, flags)
        }
        // source and pingPayload may be null; writeString and readString carry null directly, so
        // they need no flag.
        dest.writeString(source)
        dest.writeString(pingPayload)
        dest.writeInt(progress)
        dest.writeInt(duration)
        // Written last, so the reader consumes exactly the RelationBannerRequest layout after
        // duration.
        relationBannerRequest.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Webtoon> = object : Parcelable.Creator<Webtoon> {
            override fun createFromParcel(source: Parcel): Webtoon {
                return Webtoon(
                    playable = Playable.CREATOR.createFromParcel(source),
                    titleAndSubtitle = TitleAndSubtitle.CREATOR.createFromParcel(source),
                    detail = WebtoonDetail.CREATOR.createFromParcel(source),
                    next = if (source.readInt() == 0) null else WebtoonDetail.CREATOR.createFromParcel(source),
                    prev = if (source.readInt() == 0) null else WebtoonDetail.CREATOR.createFromParcel(source),
                    source = source.readString(),
                    pingPayload = source.readString(),
                    progress = source.readInt(),
                    duration = source.readInt(),
                    relationBannerRequest = RelationBannerRequest.CREATOR.createFromParcel(source),
                )
            }

            override fun newArray(size: Int): Array<Webtoon?> = arrayOfNulls(size)
        }
    }
}
