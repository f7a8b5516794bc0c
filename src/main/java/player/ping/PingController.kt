package player.ping

import androidx.lifecycle.LiveData
import app.playback3.PingPayloadHolder
import com.lorsatra.domain.player.entity.PingError
import kotlinx.coroutines.flow.StateFlow
import playback.ping.PingRequestParams

/**
 * Sends playback pings and exposes their errors and current payload.
 */
interface PingController {
    val pingError: LiveData<PingError?>

    /**
     * Holds the latest ping payload; collectors get the current value first.
     */
    val pingPayloadHolderStateFlow: StateFlow<PingPayloadHolder?>

    fun sendPing(pingRequestParams: PingRequestParams)
}
