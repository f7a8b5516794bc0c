/*
 * Exposes an ExoPlayer, string-keyed config and stats maps, and release.
 */
package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;

public interface ExoPlayerWrapper {
    ExoPlayer getExoPlayer();

    Map<String, String> getPlayerConfigs();

    Map<String, String> getPlayerStats();

    void release();
}
