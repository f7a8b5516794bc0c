package player.speed

import androidx.lifecycle.LiveData
import playspeed.PlaySpeedParams

interface PlaySpeedController {
    fun decreasePlaySpeed(by: String): Float

    val currentPlaySpeed: Float

    fun getDisplaySpeed(speed: Float): String

    val playSpeed: LiveData<PlaySpeedParams>

    fun increasePlaySpeed(by: String): Float

    val isPlayerSpeedAdjustable: Boolean

    fun setPlaySpeed(speed: Float, by: String?)
}
