/*
 * Holds the optional list of seasons shown in a season selector as a parcelable detail-screen list
 * model. Seasons are written inline through ContentDetailSeason.writeToParcel and read back
 * through ContentDetailSeason.CREATOR. The field orders of both classes must therefore stay in
 * step.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel

data class ContentDetailSeasonSelectorModel(
    val seasons: List<ContentDetailSeason>?
) : Parcelable, ContentDetailModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            // The property is copied to a local so the null check smart-casts it.
            val seasonsBuffer = seasons
            if (seasonsBuffer != null) {
                // Writes marker 1, then the count, then each season's fields. For example, two
                // seasons give 1, 2, then id, title and flag twice. A null list writes only 0.
                it.writeInt(1)
                it.writeInt(seasonsBuffer.size)
                seasonsBuffer.forEach { season ->
                    season.writeToParcel(it, flags)
                }
            } else {
                it.writeInt(0)
            }
        }
    }

    override fun areContentsTheSame(newItem: ContentDetailModel): Boolean {
        return this == newItem
    }

    override fun areItemsTheSame(newItem: ContentDetailModel): Boolean {
        // Returns true for any newItem, so identity is never decided here and differences surface
        // only through areContentsTheSame.
        return true
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentDetailSeasonSelectorModel> {
            override fun createFromParcel(source: Parcel): ContentDetailSeasonSelectorModel {
                return ContentDetailSeasonSelectorModel(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        // The count sizes the list and bounds the loop, which reads that many
                        // seasons in order.
                        val size = source.readInt()
                        val seasonsBuffer = ArrayList<ContentDetailSeason>(size)
                        for (i in 0 until size) {
                            seasonsBuffer.add(ContentDetailSeason.CREATOR.createFromParcel(source))
                        }
                        seasonsBuffer
                    }
                )
            }

            override fun newArray(size: Int): Array<ContentDetailSeasonSelectorModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
