/*
 * Observes content changes on the main looper and forwards the music stream volume only when it
 * differs from the last one reported.
 */
package app.audio

import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper

class PlaybackTarget(
    private val audioManager: AudioManager,
    private val onVolumeChanged: (volume: Int) -> Unit,
) : ContentObserver(Handler(Looper.getMainLooper())) {

    /**
     * -1 is never a real volume, so the first onChange always reports.
     */
    private var lastVolume = -1

    override fun deliverSelfNotifications() = false

    override fun onChange(selfChange: Boolean) {
        val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (lastVolume != streamVolume) {
            onVolumeChanged(streamVolume)
            lastVolume = streamVolume
        }
    }
}
