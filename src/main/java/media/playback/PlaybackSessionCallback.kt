/*
 * Echoes media session transport controls back out as session events named after PlaybackAction
 * values, so listeners on the controller side can react to them. Each override runs the superclass
 * handler first and then sends the event with no extras, except for seeking.
 */
package media.playback

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat

class PlaybackSessionCallback(private val mediaSession: MediaSessionCompat) :
    MediaSessionCompat.Callback() {
    override fun onFastForward() {
        super.onFastForward()
        mediaSession.sendSessionEvent(PlaybackAction.FastForward.name, null)
    }

    override fun onPause() {
        super.onPause()
        mediaSession.sendSessionEvent(PlaybackAction.Pause.name, null)
    }

    override fun onPlay() {
        super.onPlay()
        mediaSession.sendSessionEvent(PlaybackAction.Play.name, null)
    }

    override fun onRewind() {
        super.onRewind()
        mediaSession.sendSessionEvent(PlaybackAction.Rewind.name, null)
    }

    override fun onSeekTo(pos: Long) {
        super.onSeekTo(pos)
        val bundle = Bundle()
        // The requested position is forwarded unchanged, so receivers must read it with getLong
        // under exactly the "positionMs" key.
        bundle.putLong("positionMs", pos)
        mediaSession.sendSessionEvent(PlaybackAction.SeekTo.name, bundle)

    }

    override fun onSkipToNext() {
        super.onSkipToNext()
        mediaSession.sendSessionEvent(PlaybackAction.SkipToNext.name, null)
    }

    override fun onSkipToPrevious() {
        super.onSkipToPrevious()
        mediaSession.sendSessionEvent(PlaybackAction.SkipToPrev.name, null)
    }

    override fun onStop() {
        super.onStop()
        mediaSession.sendSessionEvent(PlaybackAction.Stop.name, null)
    }
}
