package app.network2

import android.os.Bundle
import app.util.CodecSupport
import app.util.MediaCapabilities
import com.lorsatra.wplay.WPlayApplication

/**
 * One of the app's request headers: its name (key) and the value it carries now. value is sent on
 * API and web requests; playSpecValue only on play-spec requests (the device's codec, HDR and
 * audio capabilities), null for the other types.
 */
class RequestHeader(val type: HeaderType) {

    val key: String
        get() = type.key

    val value: String?
        get() = when (type) {
            HeaderType.USER_AGENT -> System.getProperty("http.agent")
            HeaderType.X_LORSATRA_MARS_CODEC_FLAG -> codecFlag.toString()
            HeaderType.X_LORSATRA_MARS_HDR_CAPABILITIES ->
                MediaCapabilities.getVideoCapabilitiesAsBitFlag(WPlayApplication.context).toString()
            HeaderType.X_LORSATRA_MARS_AUDIO_CAPABILITIES ->
                MediaCapabilities.getAudioCapabilitiesAsBitFlag(WPlayApplication.context).toString()
        }

    val playSpecValue: String?
        get() = if (type.playSpec) value else null

    /**
     * The header name is the constant's name with dashes, e.g. X-LORSATRA-MARS-CODEC-FLAG.
     */
    enum class HeaderType(val key: String, val playSpec: Boolean) {
        USER_AGENT("User-Agent", false),
        X_LORSATRA_MARS_CODEC_FLAG("X-LORSATRA-MARS-CODEC-FLAG", true),
        X_LORSATRA_MARS_HDR_CAPABILITIES("X-LORSATRA-MARS-HDR-CAPABILITIES", true),
        X_LORSATRA_MARS_AUDIO_CAPABILITIES("X-LORSATRA-MARS-AUDIO-CAPABILITIES", true),
    }

    companion object {
        private const val CONTENT_CODE_HEADER = "X-LORSATRA-CONTENT-CODE"

        @JvmStatic
        operator fun get(type: HeaderType): RequestHeader = RequestHeader(type)

        /**
         * Bit flag of the video codecs the device decodes (CodecSupport.VideoCodec flags).
         */
        @JvmStatic
        val codecFlag: Int by lazy { CodecSupport.getAvailableVideoCodecsAsBitFlag() }

        @JvmStatic
        fun getCodecHeaders(): Map<String, String> =
            mapOf(HeaderType.X_LORSATRA_MARS_CODEC_FLAG.key to codecFlag.toString())

        /**
         * Puts every play-spec header that has a value, and the content code, into bundle and
         * returns it.
         */
        @JvmStatic
        fun putPlayerRequestHeaders(bundle: Bundle, contentCode: String): Bundle {
            HeaderType.entries.forEach { type ->
                RequestHeader(type).playSpecValue?.takeIf { it.isNotEmpty() }?.let { bundle.putString(type.key, it) }
            }
            if (contentCode.isNotEmpty()) bundle.putString(CONTENT_CODE_HEADER, contentCode)
            return bundle
        }
    }
}
