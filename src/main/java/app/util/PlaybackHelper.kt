/*
 * Picks one playable stream from a list by codec and protocol, then exposes its manifest URL,
 * asset id and DRM flag. It also offers small screen-size checks and an error marker for x86
 * devices. getMatchedCodecStream does the choosing, and each of the three stream accessors runs it
 * again on the list it receives.
 */
package app.util

import android.content.Context
import android.view.View
import app.network2.RequestHeader
import app.passcode.ui.ViewUtil2
import com.lorsatra.domain.player.entity.Stream

object PlaybackHelper {

    /**
     * Keeps the first HEVC, the first AVC and the first DASH stream. A stream matched as HEVC is
     * not tested as AVC, but any stream can also be the DASH pick.
     */
    fun getMatchedCodecStream(streams: List<Stream>?): Stream? {
        if (streams.isNullOrEmpty()) return null

        var h265Stream: Stream? = null
        var avcStream: Stream? = null
        var dashStream: Stream? = null
        // The flag is read on each call, so a change applies from the next selection.
        val flag = RequestHeader.codecFlag
        streams.forEach { stream ->
            if (h265Stream == null && "video/hevc" == stream.codec?.value) {
                h265Stream = stream
            } else if (avcStream == null && "video/avc" == stream.codec?.value) {
                avcStream = stream
            }
            if (dashStream == null && "dash".equals(stream.protocol, ignoreCase = true)) {
                dashStream = stream
            }
        }

        // HEVC 스트림은 코덱 플래그의 2번 비트가 켜져 있을 때만 사용한다.
        return if (h265Stream != null && ((flag and 2) == 2)) {
            h265Stream
        } else {
            avcStream ?: dashStream
        }
    }

    fun getManifestUrl(streams: List<Stream>?): String? {
        return getMatchedCodecStream(streams)?.source
    }

    fun getAssetId(streams: List<Stream>?): String? {
        return getMatchedCodecStream(streams)?.assetId
    }

    /**
     * Stream에서 DRM 정보가 얻어지는지 확인한다.
     */
    fun isDrmEncrypted(streams: List<Stream>?): Boolean {
        // When no stream matches, the result counts as not encrypted.
        return getMatchedCodecStream(streams)?.isEncrypted ?: false
    }

    fun isHeightTallEnough(context: Context): Boolean {
        return ViewUtil2.isHeightOver320(context)
    }

    fun isWidthWideEnough(context: Context): Boolean {
        return ViewUtil2.isWidthOver568(context)
    }

    /**
     * control_ui의 가로폭과 세로길이가 가로모드로 볼수있는 사이즈인 360x320 인지 체크한다.
     * @param controlUi
     * @return 가로폭과 세로길이가 360dp x 320dp 이상이면 true 아니면 false 반환.
     */
    fun canUseVerticalProgress(controlUi: View): Boolean {
        return controlUi.width >= ViewUtil2.convertDpToPixel(controlUi.context, 360f) &&
            controlUi.height >= ViewUtil2.convertDpToPixel(controlUi.context, 320f)
    }

    /**
     * Only x86 devices record the flag. The dollar sign in the file name is escaped, so it is
     * stored under the literal name PrefUtil$Preference.
     */
    fun recordError() {
        if (AppUtils.isX86Device()) {
            SharedPrefHelper.setBoolean(
                "PrefUtil\$Preference",
                "x86_device_playback_error",
                true
            )
        }
    }
}
