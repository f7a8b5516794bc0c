/*
 * Reports the device's HDR and audio playback capabilities as enum lists, display names and bit
 * flags, and packs both flags into a request header map. listHdrTypes reads the default display's
 * HDR capabilities. listAudioFormats merges the formats an HDMI sink reports with the formats a
 * local decoder supports. The audio path calls listHdrTypes through getVideoCapabilitiesAsBitFlag,
 * so Dolby Atmos is reported only when the display supports at least one known HDR type. Each call
 * queries the system again, and nothing is cached.
 */
package app.util

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.network2.RequestHeader

object MediaCapabilities {

    /**
     * Below API 24 the list is empty. Display HDR types without a matching HdrType constant are
     * dropped.
     */
    @Suppress("DEPRECATION")
    fun listHdrTypes(context: Context): ArrayList<HdrType> {
        val list = arrayListOf<HdrType>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val type = display?.hdrCapabilities
            type
                ?.supportedHdrTypes
                ?.forEach {
                    HdrType.findWithConstant(it)?.let { list.add(it) }
                }
        }
        return list
    }

    @JvmStatic
    fun getVideoCapaDisplayNames(context: Context) = listHdrTypes(context).map { it.displayName }

    /**
     * ORs together each type's bit: HDR10 plus Dolby Vision gives 0x01 or 0x04 = 0x05, and no HDR
     * gives 0.
     */
    fun getVideoCapabilitiesAsBitFlag(context: Context): Int {
        var flag = 0x00
        listHdrTypes(context).forEach { flag = flag or it.bitFlag }
        return flag
    }

    /**
     * Maps each platform HDR constant to a display name and its own distinct bit.
     */
    enum class HdrType(val constant: Int, val displayName: String, val bitFlag: Int) {
        HDR10(Display.HdrCapabilities.HDR_TYPE_HDR10, "hdr", 0x01),
        HDR10_PLUS(Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS, "hdr10++", 0x02),
        DOLBY_VISION(Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION, "vision", 0x04),
        ;

        companion object {

            fun findWithConstant(constant: Int): HdrType? = values().find { it.constant == constant }
        }
    }

    @Suppress("DEPRECATION")
    fun listAudioFormats(context: Context): List<AudioFormat> {
        // Formats supported by the connected output devices; decoder-supported formats are added below
        val deviceFormats = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) emptyList() else {
            val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The union of the encodings of every HDMI output. It is null when no HDMI output is
            // connected, which leaves deviceFormats empty.
            val codecSet = manager.callAsHdmiDevices()
                ?.fold(emptySet<Int>()) { set, info -> set.plus(info.encodings.toSet()) }

            // Keeps each AudioFormat whose MIME type maps to one of those encodings.
            codecSet?.let { set ->
                AudioFormat.values()
                    .filter { format -> set.any { it == MimeTypes.getEncoding(format.mimeType, null) } }
            } ?: emptyList()
        }

        // Adds the formats that have at least one decoder, with secure and tunneling not required.
        // distinct then drops duplicates and keeps first-seen order, so sink formats come first.
        return deviceFormats
            .plus(AudioFormat.values().filter { MediaCodecUtil.getDecoderInfos(it.mimeType, false, false).isNotEmpty() })
            .distinct()
            .filterNot { it == AudioFormat.DOLBY_ATMOS && getVideoCapabilitiesAsBitFlag(context) == 0x00 }
    }

    @JvmStatic
    fun getAudioCapaDisplayNames(context: Context) = listAudioFormats(context).map { it.displayName }

    /**
     * Only DOLBY_ATMOS has a nonzero bit, so the result is 0x01 when Atmos survives the filter and
     * 0 otherwise.
     */
    fun getAudioCapabilitiesAsBitFlag(context: Context): Int {
        var flag = 0x00
        listAudioFormats(context).forEach { flag = flag or it.bitFlag }
        return flag
    }

    @JvmStatic
    fun getHdrCapabilitiesAsMap(context: Context): Map<String, String> = mutableMapOf<String, String>().apply {
        put(RequestHeader.HeaderType.X_LORSATRA_MARS_HDR_CAPABILITIES.key, getVideoCapabilitiesAsBitFlag(context).toString())
        put(RequestHeader.HeaderType.X_LORSATRA_MARS_AUDIO_CAPABILITIES.key, getAudioCapabilitiesAsBitFlag(context).toString())
    }

    enum class AudioFormat(val mimeType: String, val displayName: String, val bitFlag: Int) {
        DOLBY_ATMOS(MimeTypes.AUDIO_E_AC3_JOC, "DolbyAtmos", 0x01),
        DOLBY_DIGITAL_PLUS(MimeTypes.AUDIO_E_AC3, "DolbyDigitalPlus", 0x00),
        DOLBY_DIGITAL(MimeTypes.AUDIO_AC3, "DolbyDigital", 0x00),
    }
}

/**
 * The connected HDMI output devices (API 23+), whose encodings tell which audio formats the sink
 * decodes; null when there is none.
 */
@androidx.annotation.RequiresApi(Build.VERSION_CODES.M)
private fun AudioManager.callAsHdmiDevices(): List<android.media.AudioDeviceInfo>? =
    getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        .filter { it.type == android.media.AudioDeviceInfo.TYPE_HDMI }
        .takeIf { it.isNotEmpty() }
