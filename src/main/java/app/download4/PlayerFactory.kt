/*
 * Gathers the player setup used for playback: a renderers factory that routes codec choice through
 * SecureCodecSelector, a track selector, a fixed map of buffer settings and a snapshot of live
 * player statistics. isSecureDecoderBroken reads a per-device flag from preferences and is what
 * SecureCodecSelector consults before each decoder lookup.
 */
package app.download4

import android.content.Context
import android.os.Build
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

object PlayerFactory {
    fun buildRenderersFactory(context: Context): RenderersFactory {
        // Decoder fallback lets playback try another decoder when the first fails to initialise;
        // extension renderers are used, with platform renderers preferred.
        return DefaultRenderersFactory(context.applicationContext)
            .setEnableDecoderFallback(true)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
            .setMediaCodecSelector(SecureCodecSelector(context))
    }

    /** Returns the default track selector for our app */
    fun getDefaultTrackSelector(context: Context): TrackSelector {
        // Size limits are cleared so any video resolution may be chosen, and text tracks are
        // turned off.
        val parametersBuilder = TrackSelectionParameters.getDefaults(context)
            .buildUpon()
            .clearVideoSizeConstraints()
            .clearViewportSizeConstraints()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
        return DefaultTrackSelector(context, parametersBuilder.build())
    }

    /**
     * Returns a dictionary of buffer-related features of the player
     */
    internal fun getPlayerConfigs(): Map<String, String> {
        return mapOf(
            "buf_conf_min_playback_start_ms" to "2500",
            "buf_conf_back_buffer_duration_ms" to "0",
            "buf_conf_buffer_segment_size" to "65536",
            "buf_conf_buffer_size_bytes" to "144310272",
            "buf_conf_min_rebuffer_start_ms" to "5000",
            "buf_conf_drain_while_charging" to "false",
            "buf_conf_high_media_time_ms" to "50000",
            "buf_conf_low_media_time_ms" to "50000",
            "buf_conf_prioritize_time_over_size_thresholds" to "false",
        )
    }

    internal fun getPlayerStats(context: Context, player: ExoPlayer): Map<String, String> {
        return buildMap {
            // Player positions are in milliseconds; multiplying by 1000 reports them in
            // microseconds.
            put("pre_buffer_time", (player.bufferedPosition * 1000L).toString())
            val bandwidthMeter: DefaultBandwidthMeter =
                DefaultBandwidthMeter.getSingletonInstance(context)
            put("bitrate_estimate", bandwidthMeter.bitrateEstimate.toString())
            // Total buffered duration minus the buffered part ahead of the playhead; e.g. total
            // 30000 ms, buffered position 50000, current 30000 gives 10000 ms, reported as
            // 10000000.
            put(
                "back_buffer_time", ((player.totalBufferedDuration - (player.bufferedPosition - player.currentPosition)) * 1000L).toString()
            )
            // Without a selected video format the three video keys are left out of the map.
            player.videoFormat?.let { format ->
                put("bitrate", format.bitrate.toString())
                put("frame_rate", format.frameRate.toString())
                put("resolution", format.width.toString() + "x" + format.height)
            }
        }
    }

    internal fun isSecureDecoderBroken(context: Context, mimeType: String): Boolean {
        val prefStore = PrefStore(context)
        // The key joins the OS build's incremental version with the mime type, so a flag recorded
        // on one firmware build does not carry over after an update; the file name holds a literal
        // dollar sign.
        return prefStore.getBoolean("PrefUtil${'$'}Preference",
                "player_secure_decoder_broken_error" + Build.VERSION.INCREMENTAL + mimeType, false)
    }
}
