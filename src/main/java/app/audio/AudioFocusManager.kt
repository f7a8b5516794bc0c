/*
 * Wraps the platform audio focus API for media playback and turns focus changes into two
 * callbacks. Any kind of loss calls the loss callback, and regaining focus calls the gain
 * callback. Callers ask for focus with requestAudioFocus, which returns the AudioManager result
 * code. Focus is given up by release, which onDestroy also calls when the object is registered as
 * a lifecycle observer.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AudioFocusManager(
    context: Context,
    private val audioFocusLossCallback: () -> Unit,
    private val audioFocusGainCallback: () -> Unit,
) : AudioManager.OnAudioFocusChangeListener, DefaultLifecycleObserver {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Only assigned on API 26 and above. Request and release read it only on that same branch, so
     * older devices never touch it.
     */
    private lateinit var focusRequest: AudioFocusRequest

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                setAudioAttributes(AudioAttributes.Builder().run {
                    setUsage(AudioAttributes.USAGE_MEDIA)
                    setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    build()
                })
                setOnAudioFocusChangeListener(this@AudioFocusManager)
                build()
            }
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // Transient and duckable losses are handled the same as a permanent loss, so playback
            // gets the same callback in every case.
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> audioFocusLossCallback()
            AudioManager.AUDIOFOCUS_GAIN -> audioFocusGainCallback()
            else -> {}
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        release()
    }

    fun release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(focusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(this)
        }
    }

    fun requestAudioFocus(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(focusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }
}
