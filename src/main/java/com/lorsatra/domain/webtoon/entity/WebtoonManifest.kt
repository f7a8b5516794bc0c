/*
 * A webtoon's cut layout (cut count, total height, width and the cuts themselves) is parsed from
 * JSON by Gson and passed through Android Parcels by hand. The creator reads three ints and then a
 * size-prefixed list of Cut, in exactly the order writeToParcel writes them.
 */
package com.lorsatra.domain.webtoon.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebtoonManifest(
    @field:SerializedName("number_of_cuts")
    val cutCount: Int,
    @field:SerializedName("total_height")
    val totalHeight: Int,
    @field:SerializedName("width")
    val width: Int,
    @field:SerializedName("webtoon_cuts")
    val cutList: List<Cut>
) : Parcelable {

    class WebtoonManifestCreator : Parcelable.Creator<WebtoonManifest> {
        override fun createFromParcel(parcel: Parcel): WebtoonManifest {
            val cutCount = parcel.readInt()
            val totalHeight = parcel.readInt()
            val width = parcel.readInt()
            // The cut list is stored as a size followed by that many cuts
            val cutListSize = parcel.readInt()
            val cutList = ArrayList<Cut>(cutListSize)
            for (i in 0 until cutListSize) {
                cutList.add(Cut.CREATOR.createFromParcel(parcel))
            }
            // cutCount is kept as it was stored and is not checked against cutList.size, so the
            // two values can differ.
            return WebtoonManifest(cutCount, totalHeight, width, cutList)
        }

        override fun newArray(size: Int) = arrayOfNulls<WebtoonManifest>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cutCount)
        dest.writeInt(totalHeight)
        dest.writeInt(width)
        // The size has to precede the cuts so that the read loop in createFromParcel knows how
        // many to read.
        dest.writeInt(cutList.size)
        cutList
            .forEach {
                it.writeToParcel(dest, flags)
            }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebtoonManifest> = WebtoonManifestCreator()
    }
}
