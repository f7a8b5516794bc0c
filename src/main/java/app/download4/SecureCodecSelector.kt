/*
 * Supplies the decoder list for a mime type, consulting PlayerFactory's per-device flag before
 * each lookup.
 */
package app.download4

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

/** Skips secure decoders for mime types whose secure decoder is known to be broken on this device. */
@OptIn(UnstableApi::class)
internal class SecureCodecSelector(private val context: Context) : MediaCodecSelector {
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): List<MediaCodecInfo> {
        if (PlayerFactory.isSecureDecoderBroken(context, mimeType)) {
            // requiresSecureDecoder is ignored here: the list comes from a non-secure query with
            // any secure entries removed.
            val decoders = MediaCodecUtil.getDecoderInfos(mimeType, false, requiresTunnelingDecoder)
            return decoders.filter { !it.secure }
        }
        // Unflagged mime types use Media3's default selection with the caller's requirements
        // unchanged.
        return MediaCodecSelector.DEFAULT
            .getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
    }
}
