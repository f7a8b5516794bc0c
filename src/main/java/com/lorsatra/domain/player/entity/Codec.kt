/*
 * Codec wraps a video MIME type string and accepts only values from SupportedCodecList, so every
 * construction path, including findCodec and unparcelling, throws IllegalArgumentException for
 * anything else. findCodec maps short names or MIME strings to a Codec or null, and the parcel
 * form is just the string, which CodecCreator turns back into a checked Codec.
 */
package com.lorsatra.domain.player.entity

import android.media.MediaFormat
import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class Codec(
    val value: String,
) : Parcelable {
    init {
        require(value.isNotEmpty())
        require(SupportedCodecList.any { value == it })
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        /**
         * Single-bit values 1, 2 and 4, so they can be OR-ed into one mask and tested separately.
         */
        const val CODEC_FLAG_AVC: Int = 1 shl 0
        const val CODEC_FLAG_HEVC: Int = 1 shl 1
        const val CODEC_FLAG_VP9: Int = 1 shl 2

        @JvmField
        val CREATOR: Parcelable.Creator<Codec> = CodecCreator()

        /**
         * List order matters: findCodec's fallback returns the first entry that matches.
         */
        val SupportedCodecList = listOf(
            MediaFormat.MIMETYPE_VIDEO_VP8,
            MediaFormat.MIMETYPE_VIDEO_VP9,
            MediaFormat.MIMETYPE_VIDEO_AV1,
            MediaFormat.MIMETYPE_VIDEO_AVC,
            MediaFormat.MIMETYPE_VIDEO_HEVC,
            MediaFormat.MIMETYPE_VIDEO_MPEG4,
            MediaFormat.MIMETYPE_VIDEO_H263,
            MediaFormat.MIMETYPE_VIDEO_MPEG2,
            MediaFormat.MIMETYPE_VIDEO_RAW,
            MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION,
            MediaFormat.MIMETYPE_VIDEO_SCRAMBLED,
        )

        fun findCodec(codec: String): Codec? {
            return when (codec) {
                "avc" ->
                    Codec(MediaFormat.MIMETYPE_VIDEO_AVC)

                "hevc" ->
                    Codec(MediaFormat.MIMETYPE_VIDEO_HEVC)

                MediaFormat.MIMETYPE_VIDEO_VP9 ->
                    Codec(MediaFormat.MIMETYPE_VIDEO_VP9)

                else -> {
                    // First supported MIME type whose lowercase form contains the given name
                    SupportedCodecList.firstOrNull { it.lowercase().contains(codec) }
                        ?.let {
                            Codec(it)
                        }
                }
            }
        }
    }

    class CodecCreator : Parcelable.Creator<Codec> {
        /**
         * Goes through the constructor, so a parcelled string that is not supported throws, and a
         * null string throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Codec =
            Codec(parcel.readString()!!)

        override fun newArray(size: Int): Array<Codec?> = arrayOfNulls(size)
    }
}
