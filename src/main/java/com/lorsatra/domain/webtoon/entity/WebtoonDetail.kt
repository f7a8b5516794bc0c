/*
 * An episode's identifiers, titles, episode number, optional playability, sales and purchases
 * lists, theater flag and content type travel through an Android Parcel by hand-written code.
 * writeToParcel and WebtoonDetailCreator.createFromParcel must handle the fields in the same
 * order, because a Parcel has no field names and the reader just takes the next value. The
 * nullable playability is preceded by a 0/1 presence int, each list by its size, and contentType
 * is stored as its enum name. isPlayable and isPurchasable work out access state from playability,
 * sales and purchases.
 */
package com.lorsatra.domain.webtoon.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.domain.theater.entity.Purchase
import com.lorsatra.domain.theater.entity.Sales

data class WebtoonDetail(
    val episodeId: String,
    val seasonId: String,
    val webtoonId: String,
    val titles: WebtoonTitle,
    val episodeNumber: Int,
    val playability: Playability?,
    val sales: List<Sales>,
    val purchases: List<Purchase>,
    val isTheaterContent: Boolean,
    val contentType: ContentType
) : Parcelable {

    class WebtoonDetailCreator : Parcelable.Creator<WebtoonDetail> {
        override fun createFromParcel(parcel: Parcel): WebtoonDetail {
            val episodeId = parcel.readString()
            val seasonId = parcel.readString()
            val webtoonId = parcel.readString()
            // WebtoonTitle uses @Parcelize, so its generated creator reads back what
            // titles.writeToParcel wrote at this position.
            val titles: WebtoonTitle = parcelableCreator<WebtoonTitle>().createFromParcel(parcel)
            val episodeNumber = parcel.readInt()
            // A 0 marker means playability was null when written; any other value means a
            // Playability follows.
            val playability: Playability? = if (parcel.readInt() == 0) null else Playability.CREATOR.createFromParcel(parcel)
            // Lists are stored as a size followed by that many items
            val salesSize = parcel.readInt()
            val sales = ArrayList<Sales>(salesSize)
            for (i in 0 until salesSize) {
                sales.add(Sales.CREATOR.createFromParcel(parcel))
            }
            val purchasesSize = parcel.readInt()
            val purchases = ArrayList<Purchase>(purchasesSize)
            for (i in 0 until purchasesSize) {
                purchases.add(Purchase.CREATOR.createFromParcel(parcel))
            }

            // The flag is written as 1 or 0, and any nonzero value reads as true.
            val isTheaterContent = parcel.readInt() != 0
            // valueOf throws IllegalArgumentException if the stored name matches no ContentType
            // constant, for example after a constant is renamed.
            val contentType = ContentType.valueOf(parcel.readString()!!)

            return WebtoonDetail(
                episodeId = episodeId!!,
                seasonId = seasonId!!,
                webtoonId = webtoonId!!,
                titles = titles,
                episodeNumber = episodeNumber,
                playability = playability,
                sales = sales,
                purchases = purchases,
                isTheaterContent = isTheaterContent,
                contentType = contentType,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<WebtoonDetail>(size)
    }

    /**
     * A null playability, or a playable value that is false or null, gives false.
     */
    fun isPlayable() = playability?.playable == true
    /**
     * This is true only with no purchases, at least one sale and content that is not free to view;
     * for example, no purchases, one Sales and freeViewable null gives true.
     */
    fun isPurchasable() = purchases.isEmpty() && sales.isNotEmpty() && playability?.freeViewable != true

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(episodeId)
        dest.writeString(seasonId)
        dest.writeString(webtoonId)
        titles.writeToParcel(dest, flags)
        dest.writeInt(episodeNumber)
        // The presence int must come before the Playability fields so that createFromParcel knows
        // whether to read them.
        if (playability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playability.writeToParcel(dest, flags)
        }
        dest.writeInt(sales.size)
        sales.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(purchases.size)
        purchases.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isTheaterContent) 1 else 0)
        dest.writeString(contentType.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebtoonDetail> = WebtoonDetailCreator()
    }
}
