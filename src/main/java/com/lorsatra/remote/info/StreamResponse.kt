/*
 * Describes one stream parsed by Gson, including its subtitle tracks, and flattens it into a
 * Parcel for passing between Android components. writeToParcel and createFromParcel share one
 * fixed order: five strings, the subtitle block, the title, then the encrypted flag as an int. Any
 * change must be made on both sides.
 */
package com.lorsatra.remote.info

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName

data class StreamResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("protocol") val protocol: String?,
    @SerializedName("asset_id") val assetId: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("codec") val codec: String?,
    @SerializedName("subtitles") var subtitles: List<SubtitleStreamResponse>?,
    @SerializedName("title") val title: String?,
    @SerializedName("encrypted") val isEncrypted: Boolean,
) : Item(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(protocol)
        dest.writeString(assetId)
        dest.writeString(source)
        dest.writeString(codec)
        // Presence flag, then size and the entries without per-item markers
        val subtitles = subtitles
        if (subtitles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subtitles.size)
            for (subtitle in subtitles) {
                subtitle.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
        dest.writeInt(if (isEncrypted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StreamResponse> {
        override fun createFromParcel(parcel: Parcel): StreamResponse {
            val id = parcel.readString()
            val protocol = parcel.readString()
            val assetId = parcel.readString()
            val source = parcel.readString()
            val codec = parcel.readString()
            // A 0 flag restores null, which is kept distinct from an empty list; an empty list is
            // written as flag 1 and size 0.
            val subtitles = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SubtitleStreamResponse>(size)
                repeat(size) {
                    // Calls the subtitle creator directly, which reads each entry from the current
                    // parcel position in the order writeToParcel wrote them.
                    list.add(SubtitleStreamResponse.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val title = parcel.readString()
            // Any non-zero int reads as true, matching the 1 that writeToParcel writes for
            // encrypted streams.
            val isEncrypted = parcel.readInt() != 0
            return StreamResponse(id, protocol, assetId, source, codec, subtitles, title, isEncrypted)
        }

        override fun newArray(size: Int): Array<StreamResponse?> {
            return arrayOfNulls(size)
        }
    }

}
