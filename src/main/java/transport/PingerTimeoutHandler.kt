/*
 * Timer callbacks for keep-alive pings. On each ping-timer tick, the first handler sends a ping if
 * one was requested or if the interval has about run out. After sending, it arms a one-shot pong
 * timer. The second handler reports a network error through the pinger's onError when that pong
 * timer fires.
 */
package transport

import app.channel.PingCommand
import com.sendbird.android.exception.SendbirdNetworkException
import logging2.LogTag
import logging2.Logger2
import app.json.PeriodicTimer
import app.json.PeriodicTimer.TimeoutListener

internal class PingerTimeoutHandler(val pinger: Pinger) : TimeoutListener {
    override fun onTimeout(tag: Any) {
        with(pinger) {
            Logger2.devt(LogTag.PINGER, ">> Pinger::onTimeout(timer : $timer)")
            // getAndSet clears the request flag, so one request forces only one ping.
            val forcedPing = pingRequested.getAndSet(false)

            // The extra 500 ms lets a tick that arrives slightly early still count. For example,
            // with an interval of 15000 and 14600 ms since the last ping, elapsedTime is 15100 and
            // a ping is sent.
            val elapsedTime: Long = System.currentTimeMillis() - lastPingTime + 500
            if (forcedPing || elapsedTime >= interval) {
                Logger2.devt(LogTag.PINGER, "[Pinger] sendPing(forcedPing: $forcedPing)")
                PingCommand(context.isActive).let { cmd ->
                    sendPing.invoke(cmd)
                }
                // Inside with(pinger), this is the pinger, so the lock is on the pinger while a
                // fresh one-shot pong timer of timeout ms is assigned.
                synchronized(this) {
                    Logger2.devt(LogTag.PINGER, "++ startPongTimer() pongTimer: $pongTimer")
                    pongTimer = PeriodicTimer(
                        name = "pong",
                        interval = timeout,
                        listener = PongTimeoutHandler(this)
                    ).apply { once() }
                }
            } else {
                Logger2.devt(LogTag.PINGER, "-- skip sendPing interval=$interval, diff=$elapsedTime")
            }
        }
    }
}

internal class PongTimeoutHandler(private val pinger: Pinger) : TimeoutListener {
    // Reports an error when no pong arrived before the timer fired.
    override fun onTimeout(tag: Any) {
        Logger2.devt(LogTag.PINGER, "[Pinger] sendPing timeout")
        pinger.onError.invoke(SendbirdNetworkException("sendPing timed out."))
    }
}
