/*
 * Bridges Media3 player events to five caller-supplied callbacks: loading start, loading finish,
 * reaching the ended state, any playback error and video size changes. Other playback states are
 * ignored.
 */
package app.player.ui

import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize
import app.profile.edit.StateSetterLambda

internal class PlayerEventListener(
    val onEnded: StateSetterLambda,
    val onLoadingStarted: StateSetterLambda,
    val onLoadingFinished: StateSetterLambda,
    val onError: StateSetterLambda,
    val onVideoSizeChanged: VideoSizeLambda
) : Player.Listener {

    override fun onIsLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            onLoadingStarted()
        } else {
            onLoadingFinished()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            onEnded()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        onError()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // The VideoSize is unpacked so the callback gets plain width and height ints.
        onVideoSizeChanged(videoSize.width, videoSize.height)
    }
}
