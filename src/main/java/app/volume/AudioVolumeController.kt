/*
 * Controls the device's music stream through AudioManager, and exposes volume as a fraction of the
 * stream maximum from 0.0 to 1.0. Stepping, mute and absolute set go straight to the system.
 * Observation emits the current level and then sends new levels while a settings observer is
 * registered. On older platforms without a toggle-mute flag, the savedVolume field carries the
 * level between a mute call and the next unmute call.
 */
package app.volume

import app.audio.PlaybackTarget
import player.volume.VolumeController
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import app.keyevent.ScrollDirection
import com.lorsatra.wplay.WPlayApp
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AudioVolumeController : VolumeController {
    /**
     * This holds the level to restore when mute is emulated, and it starts at 0, so an unmute with
     * no earlier mute stays silent.
     */
    private var savedVolume = 0

    private fun getAudioManager(context: Context): AudioManager {
        return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Each call moves the stream one system step up or down, and the flag decides whether the
     * system volume panel appears.
     */
    private fun adjustVolume(context: Context, direction: ScrollDirection, showUI: Boolean) {
        val audioManager = getAudioManager(context)
        val changeValue = when (direction) {
            ScrollDirection.Up -> AudioManager.ADJUST_RAISE
            ScrollDirection.Down -> AudioManager.ADJUST_LOWER
        }
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            changeValue,
            if (showUI) AudioManager.FLAG_SHOW_UI else 0
        )
    }

    override fun adjustVolumeDown(context: Context, showSystemUi: Boolean) {
        // Reduce media volume and sync with the volume slider displayed in the system UI.
        adjustVolume(context, ScrollDirection.Down, showSystemUi)
    }

    override fun adjustVolumeUp(context: Context, showSystemUi: Boolean) {
        // Increase media volume and sync with the volume slider displayed in the system UI.
        adjustVolume(context, ScrollDirection.Up, showSystemUi)
    }

    /**
     * The integer stream level is divided by the stream maximum; for example, a level of 7 with a
     * maximum of 15 gives about 0.467.
     */
    override fun getCurrentVolume(context: Context): Double {
        return getAudioManager(context).getStreamVolume(AudioManager.STREAM_MUSIC)
            .toDouble() / getAudioManager(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    override fun observeVolume(context: Context): Flow<Double> = callbackFlow {
        // The current level is emitted first, so collectors get a value before any change happens.
        send(getCurrentVolume(context))
        // The raw volume the callback gets is scaled by the stream maximum, in the same way as in
        // getCurrentVolume.
        val observer = PlaybackTarget(getAudioManager(context)) { volume ->
            trySendBlocking(
                volume / getAudioManager(context)
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC).toDouble()
            )
        }
        // The observer watches all system settings, with descendants, on the application's content
        // resolver.
        WPlayApp.context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI, true, observer
        )
        // The observer is unregistered only when the flow's collector is cancelled or closes.
        awaitClose {
            WPlayApp.context.contentResolver.unregisterContentObserver(observer)
        }
    }

    override fun getAdjustStep(context: Context): Double {
        // One system step as a fraction; with a maximum of 15 this is about 0.0667.
        return 1.0 / getAudioManager(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * The fraction is multiplied by the maximum and truncated, so 0.5 with a maximum of 15 sets
     * level 7, and no panel flag is passed.
     */
    override fun setVolume(context: Context, volume: Double) {
        getAudioManager(context).setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (volume * getAudioManager(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC))
                .toInt(),
            0
        )
    }

    override fun toggleMute(context: Context, showSystemUi: Boolean) {
        val audioManger = getAudioManager(context)
        // From API level M onward, the system toggles mute itself and shows the panel if asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) audioManger.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_TOGGLE_MUTE,
            if (showSystemUi) AudioManager.FLAG_SHOW_UI else 0
        )
        else {
            // On older levels, a nonzero level is saved and then set to 0, and a zero level is
            // restored from savedVolume.
            val currentVolume = audioManger.getStreamVolume(AudioManager.STREAM_MUSIC)
            val desiredVolume: Int
            //we need to emulate the toggle mute
            //current volume is non zero we mute the sound
            if (currentVolume > 0) {
                savedVolume = currentVolume // we save the original volume so we can reapply it when unmuting
                desiredVolume = 0
            } else {
                desiredVolume = savedVolume
            }
            audioManger.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                desiredVolume,
                0
            )
        }
    }
}
