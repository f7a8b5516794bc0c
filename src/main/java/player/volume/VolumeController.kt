package player.volume

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * Volume of the current playback target (device audio or a cast session) as a fraction from 0.0
 * to 1.0; showSystemUi asks for the system volume panel where the target has one.
 */
interface VolumeController {
    fun adjustVolumeDown(context: Context, showSystemUi: Boolean)

    fun adjustVolumeUp(context: Context, showSystemUi: Boolean)

    fun getCurrentVolume(context: Context): Double

    fun observeVolume(context: Context): Flow<Double>

    fun getAdjustStep(context: Context): Double

    fun setVolume(context: Context, volume: Double)

    fun toggleMute(context: Context, showSystemUi: Boolean)
}
