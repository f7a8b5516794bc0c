package app.player2

import androidx.media3.exoplayer.ExoPlayer

/**
 * Exposes the underlying ExoPlayer along with string maps of its configuration and stats.
 * The Java form in src/pending/java gives the same members as getters.
 */
interface ExoPlayerWrapper {
    val exoPlayer: ExoPlayer

    val playerConfigs: Map<String, String>

    val playerStats: Map<String, String>

    fun release()
}
