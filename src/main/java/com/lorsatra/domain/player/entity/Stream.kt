/*
 * Stream describes one playable stream and its optional subtitles, and copies itself to and from a
 * Parcel by hand. writeToParcel and createFromParcel must use the same field order, so adding or
 * moving a field means changing both.
 */
package com.lorsatra.domain.player.entity

import android.os.Parcel
import android.os.Parcelable

data class Stream(
    val id: String?,
    val protocol: String?,
    val assetId: String?,
    val source: String?,
    val codec: Codec?,
    val subtitles: List<SubtitleStream>?,
    val title: String?,
    val isEncrypted: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stream> = StreamCreator()

        /**
         * Every nullable field is null and isEncrypted is false.
         */
        val EMPTY = Stream(null, null, null, null, null, null, null, false)
    }

    class StreamCreator : Parcelable.Creator<Stream> {
        override fun createFromParcel(parcel: Parcel): Stream {
            val id = parcel.readString()
            val protocol = parcel.readString()
            val assetId = parcel.readString()
            val source = parcel.readString()
            // Reads the presence flag written in writeToParcel. Only when the flag is nonzero does
            // a codec string follow.
            val codec = if (parcel.readInt() == 0) null else Codec.CREATOR.createFromParcel(parcel)
            val subtitles = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The count read just before sets the capacity and how many SubtitleStream records
                // are read.
                ArrayList<SubtitleStream>(size).apply {
                    repeat(size) { add(SubtitleStream.CREATOR.createFromParcel(parcel)) }
                }
            }
            val title = parcel.readString()
            // Any nonzero int counts as true, matching the 1 or 0 written for isEncrypted.
            val isEncrypted = parcel.readInt() != 0

            return Stream(id, protocol, assetId, source, codec, subtitles, title, isEncrypted)
        }

        override fun newArray(size: Int): Array<Stream?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(id)
            writeString(protocol)
            writeString(assetId)
            writeString(source)

            // A 0 or 1 flag comes before the codec so that null can be told apart on reading.
            if (codec == null) {
                writeInt(0)
            } else {
                writeInt(1)
                codec.writeToParcel(this, flags)
            }

            // Layout is a flag, then a count, then the records. For example, two subtitles write
            // 1, 2 and then both records, while null writes only 0.
            if (subtitles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subtitles.size)
                for (subtitle in subtitles) {
                    subtitle.writeToParcel(this, flags)
                }
            }

            writeString(title)
            writeInt(if (isEncrypted) 1 else 0)
        }
    }
}
