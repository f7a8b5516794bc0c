/*
 * Wraps a framework MediaSession for one PlayerItem and publishes the item's title and duration as
 * metadata. Transport callbacks from the system go to the player controller or the episode
 * lambdas. Playing-state snapshots come from PlaybackStateFactory. Construction registers the
 * callback, sets the metadata and attaches a MediaController to the activity. Callers toggle the
 * session with active and deactivate, and call release when done.
 */
package player4

import android.app.Activity
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import app.player.PlayerController
import app.playback2.PlayerItem
import app.time.TimeUnits
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PlayerMediaSession(
    private val activity: Activity,
    private val video: PlayerItem,
    private val exoPlayerController: PlayerController,
    private val onPlayPreviousEpisode: () -> Unit,
    private val onPlayNextEpisode: () -> Unit,
) : MediaSession.Callback() {
    /**
     * Created on first access, which happens in the init block below.
     */
    val session by lazy {
        MediaSession(activity, "RocketSession")
    }

    /**
     * Rebuilt on each read. The duration passes through TimeUnits.secsToMillis before it is
     * stored.
     */
    private val metadata: MediaMetadata
        get() {
            return MediaMetadata.Builder()
                .putText(MediaMetadata.METADATA_KEY_TITLE, video.title)
                .putLong(
                    MediaMetadata.METADATA_KEY_DURATION,
                    TimeUnits.secsToMillis(video.duration),
                ).build()
        }

    init {
        session.setCallback(this)
        session.setMetadata(metadata)
        activity.setMediaController(MediaController(activity, session.sessionToken))
    }

    fun active() {
        session.isActive = true
    }

    fun deactivate() {
        session.isActive = false
    }

    override fun onFastForward() {
        exoPlayerController.fastForward()
    }

    override fun onPause() {
        exoPlayerController.stopPlayer()
    }

    override fun onPlay() {
        exoPlayerController.startPlayer(false)
    }

    override fun onRewind() {
        exoPlayerController.rewind()
    }

    /**
     * The framework gives the target in milliseconds, and it is wrapped as a Duration before it
     * reaches the controller, e.g. 90000 becomes 1m 30s.
     */
    override fun onSeekTo(milliSeconds: Long) {
        val duration = milliSeconds.toDuration(DurationUnit.MILLISECONDS)
        exoPlayerController.seekTo(duration)
    }

    override fun onSkipToNext() {
        onPlayNextEpisode()
    }

    override fun onSkipToPrevious() {
        onPlayPreviousEpisode()
    }

    fun release() {
        session.release()
    }

    /**
     * Always reports a playing state; the advertised actions follow the item's content type.
     */
    fun updatePlayBackState(currentPosition: Duration) {
        val playerStateCompat =
            PlaybackStateFactory.createPlayingState(
                currentPosition = currentPosition,
                contentType = video.content.contentType,
            )
        session.setPlaybackState(playerStateCompat)
    }
}
