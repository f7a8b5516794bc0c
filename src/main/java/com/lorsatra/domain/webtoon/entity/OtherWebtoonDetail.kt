/*
 * Pairs an API path with a webtoon detail, read from the JSON keys api_path and content, and
 * parcels them by writing the path string followed by the detail's own fields inline.
 */
package com.lorsatra.domain.webtoon.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtherWebtoonDetail(
    @SerializedName("api_path")
    val apiPath: String,
    @SerializedName("content")
    val detail: WebtoonDetail,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(apiPath)
        // No class name or length is written here, so createFromParcel must call
        // WebtoonDetail.CREATOR directly right after reading apiPath.
        detail.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherWebtoonDetail> = object : Parcelable.Creator<OtherWebtoonDetail> {
            override fun createFromParcel(source: Parcel): OtherWebtoonDetail = OtherWebtoonDetail(
                source.readString()!!,
                WebtoonDetail.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<OtherWebtoonDetail?> = arrayOfNulls(size)
        }
    }
}
