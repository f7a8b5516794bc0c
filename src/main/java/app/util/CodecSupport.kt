/*
 * Queries Media3's decoder list for video decoders meeting a codec's profile and level floor. From
 * those it derives a bit mask of usable codecs and the largest listed resolution a decoder
 * accepts. Every query goes through getSupportedDecoders, which requests secure decoders unless
 * the manufacturer is one of three listed. That check is cached after first use.
 */
package app.util

import android.media.MediaCodecInfo.CodecProfileLevel
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.lorsatra.wplay.helpers.DeviceHelper

object CodecSupport {
    /**
     * Null means not yet computed; being internal, it can be preset to skip the manufacturer
     * check.
     */
    internal var secureNotSupported: Boolean? = null

    /**
     * Declared largest first, because getMaxSupportedResolution returns the first one that
     * matches.
     */
    enum class VideoResolution(val width: Int, val height: Int) {
        UHD(3840, 2160),
        FHD(1920, 1080),
        HD(1280, 720),
        SD(720, 480),
        UNSUPPORTED(-1, -1)
    }

    /**
     * A profile or level of -1 accepts any non-negative entry. Each flag is a separate bit, e.g.
     * AVC plus VP9 gives 1 or 4 = 5.
     */
    enum class VideoCodec(val mimeType: String, val profile: Int, val level: Int, val flag: Int) {
        AVC(MimeTypes.VIDEO_H264, -1, -1, 1),
        HEVC(MimeTypes.VIDEO_H265, CodecProfileLevel.HEVCProfileMain10, CodecProfileLevel.HEVCMainTierLevel5, 2),
        VP9(MimeTypes.VIDEO_VP9, -1, -1, 4)
    }

    fun isDeviceNotSupportingSecure(): Boolean {
        if (secureNotSupported != null) return secureNotSupported == true
        return (
            DeviceHelper.isDeviceThisManufacturer("Teclast") ||
                DeviceHelper.isDeviceThisManufacturer("Alldocube") ||
                DeviceHelper.isDeviceThisManufacturer("Lenovo")
            ).also { secureNotSupported = it }
    }

    fun getSupportedDecoders(constraint: VideoCodec): ArrayList<MediaCodecInfo> {
        // The second argument asks for secure decoders; false for the third means tunneling is not
        // required.
        val baseSupportedCodecs = MediaCodecUtil.getDecoderInfos(constraint.mimeType, !isDeviceNotSupportingSecure(), false)
        val supportedCodecs: ArrayList<MediaCodecInfo> = ArrayList()

        for (codecInfo in baseSupportedCodecs) {
            for (profileLevel in codecInfo.profileLevels) {
                // Entries with profile 4 never count as a match
                if (profileLevel.level >= constraint.level && profileLevel.profile != 4 && profileLevel.profile >= constraint.profile) {
                    supportedCodecs.add(codecInfo)
                    // Stops at the first qualifying entry so each decoder is added once.
                    break
                }
            }
        }

        return supportedCodecs
    }

    fun getAvailableVideoCodecsAsBitFlag(): Int {
        // Starts at 0 and ORs in each codec's flag when it has a decoder, e.g. only HEVC gives 2.
        return VideoCodec.values().fold(0) { acc, codec ->
            acc or if (getSupportedDecoders(codec).isNotEmpty()) codec.flag else 0
        }
    }

    fun getMaxSupportedResolution(constraint: VideoCodec): VideoResolution {
        val decoders = getSupportedDecoders(constraint)

        return when {
            decoders.isEmpty() -> VideoResolution.UNSUPPORTED
            else -> {
                // Tries UHD first and stops at the first size any decoder accepts at frame rate
                // 0.0; if none passes, the result is UNSUPPORTED.
                VideoResolution.values().firstOrNull { resolution ->
                    decoders.any { it.isVideoSizeAndRateSupportedV21(resolution.width, resolution.height, 0.0) }
                } ?: VideoResolution.UNSUPPORTED
            }
        }
    }
}
