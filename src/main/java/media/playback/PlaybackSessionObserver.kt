/*
 * Owns a MediaSessionCompat tied to a lifecycle: it is created when the observer is constructed,
 * activated on start, deactivated on stop and released on destroy. Commands arrive as
 * PlaybackAction names through onCustomAction and become playback states or metadata on the
 * session. Every published state allows pause, play and play/pause, with an unknown position and a
 * speed of 1. After release the session reference is null, so later commands are ignored and
 * reading sessionToken throws.
 */
package media.playback

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class PlaybackSessionObserver(context: Context, lifecycle: Lifecycle) :
    DefaultLifecycleObserver {
    companion object {
        /**
         * Returns the builder rather than a built state, so the Error branch can add an error
         * message before building.
         */
        fun buildPlaybackState(state: Int): PlaybackStateCompat.Builder {
            return PlaybackStateCompat.Builder()
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .setActions(
                    PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE
                )
        }

        fun updatePlaybackState(compat: MediaSessionCompat, state: Int) {
            compat.setPlaybackState(buildPlaybackState(state).build())
        }
    }

    private var session: MediaSessionCompat? = null

    /**
     * The !! throws NullPointerException once release has cleared the session.
     */
    val sessionToken: MediaSessionCompat.Token
        get() {
            return session?.sessionToken!!
        }

    init {
        lifecycle.addObserver(this)

        val compat = MediaSessionCompat(context, "SampleMediaPlayback")
        compat.setMediaButtonReceiver(null)
        // The callback gets this same session so it can send transport controls back as session
        // events.
        compat.setCallback(PlaybackSessionCallback(compat))
        session = compat
    }

    fun onCustomAction(action: String, extras: Bundle?) {
        val compat = session
        if (compat != null) {
            // An unknown action name makes valueOf throw IllegalArgumentException; it is turned
            // into null and ignored by the when below.
            val playbackAction = try {
                PlaybackAction.valueOf(action)
            } catch (e: IllegalArgumentException) {
                null
            }

            when (playbackAction) {
                PlaybackAction.Play -> updatePlaybackState(compat, PlaybackStateCompat.STATE_PLAYING)
                PlaybackAction.Pause -> updatePlaybackState(compat, PlaybackStateCompat.STATE_PAUSED)
                PlaybackAction.Buffering -> updatePlaybackState(compat, PlaybackStateCompat.STATE_BUFFERING)
                PlaybackAction.SkipToNext -> updatePlaybackState(compat, PlaybackStateCompat.STATE_SKIPPING_TO_NEXT)
                PlaybackAction.SkipToPrev -> updatePlaybackState(compat, PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS)
                PlaybackAction.Stop -> updatePlaybackState(compat, PlaybackStateCompat.STATE_STOPPED)
                PlaybackAction.Rewind -> updatePlaybackState(compat, PlaybackStateCompat.STATE_REWINDING)
                PlaybackAction.FastForward -> updatePlaybackState(compat, PlaybackStateCompat.STATE_FAST_FORWARDING)
                PlaybackAction.Error -> {
                    val builder = buildPlaybackState(PlaybackStateCompat.STATE_ERROR)
                        .setErrorMessage(extras?.getInt("errorCode") ?: 0, extras?.getString("errorMessage"))

                    compat.setPlaybackState(builder.build())
                }
                // Disconnect publishes STATE_NONE but keeps the session open.
                PlaybackAction.Disconnect -> compat.setPlaybackState(
                    buildPlaybackState(PlaybackStateCompat.STATE_NONE).build()
                )
                PlaybackAction.SetMetadata -> {
                    val title = extras?.getString("title")
                    val id = extras?.getString("content_code")
                    // The duration is read as seconds and stored in milliseconds, so 90 becomes
                    // 90000; missing extras or a missing key give 0.
                    val duration = extras?.getLong("content_duration")
                    compat.setMetadata(
                        MediaMetadataCompat.Builder()
                            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, (duration ?: 0) * 1000)
                            .build()
                    )
                }
                // SeekTo is recognised but changes no state here.
                PlaybackAction.SeekTo, null -> {}
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        release()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The session is active only between the owner's start and stop.
        session?.isActive = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        session?.isActive = false
    }

    /**
     * A second call does nothing because session is already null; onDestroy also ends up here.
     */
    fun release() {
        session?.release()

        session = null
    }
}
