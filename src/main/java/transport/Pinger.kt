package transport

import app.channel.PingCommand
import app.json.PeriodicTimer
import app.main.AppContext
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicBoolean
import logging2.LogTag
import logging2.Logger2

/**
 * Keeps the chat socket alive: every [interval] ms it sends a ping through [sendPing] unless the
 * socket was active meanwhile, and when no frame arrives within [timeout] ms after a ping it
 * reports the failure through [onError]. The timers' work is in [PingerTimeoutHandler] and
 * [PongTimeoutHandler].
 */
internal class Pinger(
    val context: AppContext,
    val interval: Long,
    val timeout: Long,
    val sendPing: (PingCommand) -> Unit,
    val onError: (SendbirdException) -> Unit,
) {
    /** The periodic ping timer; null while stopped. */
    @Volatile
    var timer: PeriodicTimer? = null
        private set

    /** The one-shot timer waiting for an answer to the last ping. */
    @Volatile
    var pongTimer: PeriodicTimer? = null

    /** When set, the next tick sends a ping whatever the time since the last activity. */
    val pingRequested = AtomicBoolean(false)

    /** Time of the last frame received (or of the start); pings are skipped within [interval] of it. */
    @Volatile
    var lastPingTime: Long = 0L
        private set

    @Synchronized
    fun start() {
        Logger2.devt(LogTag.PINGER, ">> Pinger::start() interval=$interval, timeout=$timeout")
        stop()
        lastPingTime = System.currentTimeMillis()
        timer = PeriodicTimer(
            name = "pinger",
            interval = interval,
            useFixedDelay = true,
            listener = PingerTimeoutHandler(this),
        ).apply { start() }
    }

    @Synchronized
    fun stop() {
        Logger2.devt(LogTag.PINGER, ">> Pinger::stop() timer: $timer")
        timer?.stop()
        timer = null
        stopPongTimer()
    }

    /** A frame arrived: the socket is alive, so the pending pong wait ends. */
    fun onActive() {
        lastPingTime = System.currentTimeMillis()
        stopPongTimer()
    }

    @Synchronized
    private fun stopPongTimer() {
        pongTimer?.stop()
        pongTimer = null
    }
}
