/*
 * Exposes the player's playback speed and speed toast messages to the UI and forwards speed
 * changes to the player state contractor. The exposed speed is a MediatorLiveData merged from the
 * contractor's speed stream and the playback state, which sets whether speed is controllable. Each
 * speed change first tells SpeedToastController, then runs the contractor call on the main
 * dispatcher. The value returned by the step methods is the requested speed, and playSpeed updates
 * only when the contractor emits.
 */
package player.speed2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lorsatra.wplay.party.interact.PlayerStateContractor
import com.lorsatra.wplay.player_core.PlaybackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.speed.PlaySpeedController
import player.toast.ToastEmitter
import player.toast.ToastMessage
import playspeed.PlaySpeedParams

internal class PlayerSpeedControllerImpl(
    private val viewModelScopeProvider: () -> CoroutineScope,
    private val stateContractor: PlayerStateContractor.Player,
    playbackState: LiveData<PlaybackState>,
    private val toastController: SpeedToastController,
    private val isParty: LiveData<Boolean>,
    private val isLive: LiveData<Boolean>,
) : PlaySpeedController, ToastEmitter {

    private val playSpeedLiveData = MediatorLiveData<PlaySpeedParams>()
    override val playSpeed: LiveData<PlaySpeedParams>
        get() = playSpeedLiveData

    private val toastLiveData = MediatorLiveData<ToastMessage>()
    override val toast: LiveData<ToastMessage>
        get() = toastLiveData

    init {
        // On each playback state change, the current params are copied with isControllable taken
        // from isNormalPlayer; before any params exist, the lambda yields null.
        playSpeedLiveData.addSource(playbackState) { ps ->
            playSpeedLiveData.setOnMainThreadIfChanged { value ->
                value?.let { it.copy(isControllable = ps.isNormalPlayer) }
            }
        }

        // Speed params from the contractor are passed straight through, so they replace any
        // earlier controllability copy.
        playSpeedLiveData.addSource(stateContractor.playSpeed, playSpeedLiveData::setOnMainThreadIfChanged)
    }

    override val currentPlaySpeed: Float
        get() = playSpeed.value?.playSpeed?.value ?: 1.0f

    override val isPlayerSpeedAdjustable: Boolean
        get() = isParty.value != true && isLive.value != true

    override fun getDisplaySpeed(speed: Float): String {
        return speed.toString().replace(Regex(".0"), "")
    }

    override fun decreasePlaySpeed(by: String): Float {
        // Steps down by 0.25 with a floor of 0.5, so 0.75 becomes 0.5 and 0.5 stays 0.5.
        val newSpeed = (currentPlaySpeed - 0.25f).coerceAtLeast(0.5f)
        setPlaySpeed(newSpeed, by)

        return newSpeed
    }

    override fun increasePlaySpeed(by: String): Float {
        // Steps up by 0.25 with a ceiling of 1.5, so 1.25 becomes 1.5 and 1.5 stays 1.5.
        val newSpeed = (currentPlaySpeed + 0.25f).coerceAtMost(1.5f)
        setPlaySpeed(newSpeed, by)

        return newSpeed
    }

    override fun setPlaySpeed(speed: Float, by: String?) {
        // The toast controller is notified synchronously, before the contractor call runs.
        toastController.onSpeedChange()
        viewModelScopeProvider().launch(Dispatchers.Main) {
            stateContractor.setPlaySpeed(speed, by)
        }
    }

    companion object
}
