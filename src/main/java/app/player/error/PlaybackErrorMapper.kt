/*
 * Converts a media3 PlaybackException into a PlayerError whose type is chosen from the exception's
 * error code and whose severity is Error unless the code is 2001. Decoder-initialisation code 4001
 * inspects the cause chain, code 6001 reads a per-device preference flag, and unlisted codes fall
 * back by thousands group. The cause message joins the code name and the cause's string form.
 */
package app.player.error

import android.content.Context
import android.media.MediaCodec
import android.os.Build
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import app.download4.PrefStore
import com.lorsatra.wplay.player_core.PlayerError

object PlaybackErrorMapper {
    fun fromPlaybackException(
        context: Context,
        exception: PlaybackException,
    ): PlayerError {
        // Only the 2001 branch changes this; all other codes keep Error.
        var errorSeverity = ErrorSeverity.Error
        // when takes the first matching branch, so the exact codes below win over the thousands
        // fallback in else, e.g. 6004 yields InvalidPlayerLicense, not DrmException.
        val type = when (exception.errorCode) {

            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> PlayerErrorType.BehindLiveWindow

            2001 -> {
                errorSeverity = ErrorSeverity.Info
                PlayerErrorType.PlaybackError
            }

            PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED,
            -> PlayerErrorType.ManifestParsingFailed

            4001 -> {
                // Any other cause, including null, yields Unknown.
                val decoderException = exception.cause as? MediaCodecRenderer.DecoderInitializationException
                if (decoderException == null) {
                    PlayerErrorType.Unknown
                } else if (!decoderException.secureDecoderRequired &&
                    decoderException.codecInfo?.name?.endsWith(".secure") != true
                ) {
                    // Only secure decoder failures are classified further
                    PlayerErrorType.Unknown
                } else {
                    val codecException = decoderException.cause as? MediaCodec.CodecException
                    // CodecException.getErrorCode exists from API 23, so older devices test
                    // isRecoverable instead; a non-recoverable exception there counts as a secure
                    // decoder failure.
                    val sdkInt = Build.VERSION.SDK_INT
                    // 1100: insufficient codec resources
                    if (sdkInt >= 23 && codecException != null && codecException.errorCode == 1100 ||
                        sdkInt < 23 && codecException != null && !codecException.isRecoverable
                    ) {
                        PlayerErrorType.SecureDecoderInitializeFailed
                    } else {
                        PlayerErrorType.Unknown
                    }
                }
            }

            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> PlayerErrorType.VideoUnsupported

            6001 -> {
                // A flag stored for this device model and build turns the error into a plain DRM error
                val flagged = PrefStore(context).getBoolean(
                    "PrefUtil\$Preference",
                    "player_widevine_broken_error" + Build.MODEL + Build.VERSION.INCREMENTAL,
                    false,
                )
                // The preference key joins Build.MODEL and Build.VERSION.INCREMENTAL, so a flag
                // set on one build does not carry over after a system update changes the
                // incremental value.
                if (flagged) PlayerErrorType.DrmException else PlayerErrorType.WidevineBroken
            }

            6008 -> {
                PlayerErrorType.KeyExpired
            }

            6004 -> {
                PlayerErrorType.InvalidPlayerLicense
            }

            else -> {
                // Integer division groups codes by thousands, e.g. 6002 / 1000 = 6, so unlisted
                // 6xxx codes become DrmException.
                when (exception.errorCode / 1000) {
                    6 -> PlayerErrorType.DrmException
                    else -> PlayerErrorType.Unknown
                }
            }
        }
        // causeMessage reads like "error code : <errorCodeName> cause : <cause>", with "null" when
        // there is no cause.
        return PlayerError(
            cause = exception,
            type = type,
            severity = errorSeverity,
            causeMessage = "error code : ${exception.errorCodeName} cause : ${exception.cause}",
        )
    }
}
