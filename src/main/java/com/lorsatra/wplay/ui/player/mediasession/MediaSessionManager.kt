/*
 * Links the player to an Android media session in both directions. Transport commands from outside
 * controllers arrive on the session callback and are sent back out as session events named after
 * PlaybackAction constants. The player reports its own state through onCustomAction, which turns
 * each action name into a playback state or metadata on the session. The given lifecycle makes the
 * session active on start, inactive on stop and released on destroy. After release, onCustomAction
 * and the lifecycle hooks do nothing, and sessionToken throws.
 */
package com.lorsatra.wplay.ui.player.mediasession

import android.content.Context
import android.media.session.PlaybackState
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import media.playback.PlaybackAction

class MediaSessionManager(context: Context, lifecycle: Lifecycle) : DefaultLifecycleObserver {

    /**
     * Position is reported as unknown and speed as 1. Whatever the state, the only advertised
     * actions are play, pause and play/pause.
     */
    private fun createPlaybackState(state: Int): PlaybackStateCompat.Builder {
        return PlaybackStateCompat.Builder()
            .setState(
                state,
                PlaybackState.PLAYBACK_POSITION_UNKNOWN,
                1f
            )
            .setActions(
                PlaybackStateCompat.ACTION_PLAY or
                        PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
    }

    private fun applyPlaybackState(session: MediaSessionCompat, state: Int) {
        session.setPlaybackState(createPlaybackState(state).build())
    }


    private var session: MediaSessionCompat? =
        MediaSessionCompat(context, "AppMediaPlayback").also {
            it.setMediaButtonReceiver(null)
            // Each callback calls super and then rebroadcasts the command as a session event; it
            // does not change the session's state, which changes only when the player reports back
            // through onCustomAction.
            it.setCallback(object : MediaSessionCompat.Callback() {
                override fun onFastForward() {
                    super.onFastForward()
                    it.sendSessionEvent(PlaybackAction.FastForward.name, null)
                }

                override fun onPause() {
                    super.onPause()
                    it.sendSessionEvent(PlaybackAction.Pause.name, null)
                }

                override fun onPlay() {
                    super.onPlay()
                    it.sendSessionEvent(PlaybackAction.Play.name, null)
                }

                override fun onRewind() {
                    super.onRewind()
                    it.sendSessionEvent(PlaybackAction.Rewind.name, null)
                }

                override fun onSeekTo(position: Long) {
                    super.onSeekTo(position)
                    val bundle = Bundle()
                    // The target position travels as the "positionMs" extra, so seeking to 90000
                    // sends SeekTo with positionMs = 90000.
                    bundle.putLong("positionMs", position)
                    it.sendSessionEvent(PlaybackAction.SeekTo.name, bundle)
                }

                override fun onSkipToNext() {
                    super.onSkipToNext()
                    it.sendSessionEvent(PlaybackAction.SkipToNext.name, null)
                }

                override fun onSkipToPrevious() {
                    super.onSkipToPrevious()
                    // The previous-track command uses the SkipToPrev constant name, not
                    // SkipToPrevious.
                    it.sendSessionEvent(PlaybackAction.SkipToPrev.name, null)
                }

                override fun onStop() {
                    super.onStop()
                    it.sendSessionEvent(PlaybackAction.Stop.name, null)
                }
            })
        }

    /**
     * Registered during construction so that onStart, onStop and onDestroy drive activation and
     * release of the session. It comes after the session is made, because addObserver
     * calls onStart at once when the owner is already started.
     */
    init {
        lifecycle.addObserver(this)
    }

    /**
     * Fails with a NullPointerException once release has cleared the session.
     */
    val sessionToken: MediaSessionCompat.Token
        get() {
            return session?.sessionToken!!
        }


    /**
     * The action must be the exact name of a PlaybackAction constant; once the session is
     * released, the call returns at once.
     */
    fun onCustomAction(action: String, extras: Bundle?) {
        val session = this.session ?: return

        fun getAction(): PlaybackAction? {
            // valueOf throws for unknown names, and the catch turns those names into null.
            return try {
                PlaybackAction.valueOf(action)
            } catch (e: java.lang.IllegalArgumentException) {
                null
            }
        }



        // SeekTo, and any name that valueOf rejects, fall into the empty else branch and leave the
        // session unchanged.
        when (getAction()) {
            PlaybackAction.SetMetadata -> {
                val contentTitle = extras?.getString("title")
                val contentCode = extras?.getString("content_code")

                // This value is null only when extras is null, and Bundle returns 0 for a missing
                // key. It is scaled by 1000 before being stored as the duration, so 120 becomes
                // 120000.
                val durationMs = extras?.getLong("content_duration")
                session.setMetadata(
                    MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, contentCode)
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, contentTitle).putLong(
                            MediaMetadataCompat.METADATA_KEY_DURATION,
                            (durationMs ?: 0L) * 1000L
                        ).build()
                )


            }
            // Each simple report maps to the matching PlaybackState constant; for example,
            // Buffering becomes STATE_BUFFERING.
            PlaybackAction.Play -> {
                applyPlaybackState(session, PlaybackState.STATE_PLAYING)
            }
            PlaybackAction.Pause -> {
                applyPlaybackState(session, PlaybackState.STATE_PAUSED)
            }
            PlaybackAction.Buffering -> {
                applyPlaybackState(session, PlaybackState.STATE_BUFFERING)
            }
            PlaybackAction.Stop -> {
                applyPlaybackState(session, PlaybackState.STATE_STOPPED)
            }
            PlaybackAction.Error -> {
                // The error code defaults to 0 when extras is null or lacks "errorCode", and the
                // message may be null.
                session.setPlaybackState(
                    createPlaybackState(PlaybackState.STATE_ERROR).setErrorMessage(
                        extras?.getInt("errorCode") ?: 0,
                        extras?.getString("errorMessage")
                    )
                        .build()
                )
            }
            // Resets the session to STATE_NONE while still advertising the same three actions.
            PlaybackAction.Disconnect -> {
                session.setPlaybackState(
                    createPlaybackState(PlaybackState.STATE_NONE).build()
                )
            }
            PlaybackAction.SkipToNext -> {
                applyPlaybackState(session, PlaybackState.STATE_SKIPPING_TO_NEXT)
            }

            PlaybackAction.SkipToPrev -> {
                applyPlaybackState(session, PlaybackState.STATE_SKIPPING_TO_PREVIOUS)
            }

            PlaybackAction.FastForward -> {
                applyPlaybackState(session, PlaybackState.STATE_FAST_FORWARDING)
            }
            PlaybackAction.Rewind -> {
                applyPlaybackState(session, PlaybackState.STATE_REWINDING)

            }
            else -> {
            }
        }
    }

    /**
     * Releases the session on destroy so it does not outlive the owner; the observer stays
     * registered, but later calls find a null session.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        release()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The session is active only while the owner is started, so controllers see it only during
        // that time.
        session?.isActive = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        session?.isActive = false
    }

    /**
     * Can also be called directly, and calling it twice is harmless because the second call finds
     * session already null.
     */
    fun release() {
        session?.release()
        session = null
    }

    companion object
}
