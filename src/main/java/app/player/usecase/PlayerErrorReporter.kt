/*
 * Passes player-error recording and promotion-eligibility checks through to the injected use
 * cases. It also stores preference flags that mark a secure decoder or Widevine as broken for the
 * current device build.
 */
package app.player.usecase

import android.os.Build
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import app.download4.PrefStore
import pool.GeneralHelpers

class PlayerErrorReporter(
    private val recordPlayerErrorUseCase: RecordPlayerErrorUseCase,
    private val isUserPromotionApplicableUseCase: PromotionEligibilityChecker,
    private val playerPrefUtil: PrefStore,
) {
    fun isUserPromotionApplicable(): Boolean {
        return isUserPromotionApplicableUseCase()
    }

    fun recordPlayerError() {
        recordPlayerErrorUseCase()
    }

    fun setSecureDecoderBroken(throwable: Throwable?) {
        // The MIME type is used only when the cause is a decoder initialization exception.
        // Otherwise the key ends in "Unknown", so every other failure on one build shares a single
        // flag.
        val mimeType =
            (throwable?.cause as? MediaCodecRenderer.DecoderInitializationException)?.mimeType
                ?: "Unknown"
        val secureDecoderBrokenKey = GeneralHelpers.appendThreeStrings(
            "player_secure_decoder_broken_error",
            Build.VERSION.INCREMENTAL,
            mimeType
        )
        // Because the key includes Build.VERSION.INCREMENTAL, the flag applies only to this OS
        // build, and a system update produces a new, unset key.
        playerPrefUtil.setBoolean("PrefUtil\$Preference", secureDecoderBrokenKey, true)
    }

    fun setWidevineBroken() {
        val widevineBrokenKey = GeneralHelpers.appendThreeStrings(
            "player_widevine_broken_error",
            Build.MODEL,
            Build.VERSION.INCREMENTAL
        )
        // The key combines the device model and the incremental build, so each model-and-build
        // pair gets its own flag.
        playerPrefUtil.setBoolean("PrefUtil\$Preference", widevineBrokenKey, true)
    }
}
