/*
 * Turns a once-per-second timer into playback pings: playback start and pause start and stop a
 * TimerController, each tick reports the position, every sixty ticks sends a DEFAULT ping and
 * every three hundred sends event stats. Each ping covers lastPosition to a stop position and then
 * moves lastPosition there, so setStartTime must run first or lastPosition!! throws.
 */
package player.ping

import app.network3.Logger2
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import playback.ping.PlaybackControlFlag

class PlaybackTracker(
    private val positionCallback: () -> Duration,
    private val callback: PlaybackCallback,
    defaultSpeed: Float
) : TimerController.TimerListener {

    interface PlaybackCallback {
        fun onPlaybackTimeChanged(position: Duration)
        fun sendPlayingEventStats()
        fun sendPing(
            controlFlag: PlaybackControlFlag,
            start: Duration,
            end: Duration,
            playedTime: Duration,
            currentPlaySpeed: Float
        )
    }

    val fullDuration: Duration
        get() = timer.fullTimerCount.seconds

    private val timer = TimerController(this@PlaybackTracker)
    private var lastPosition: Duration? = null
    private var beforeSeekPosition: Duration? = null
    private var speed: Float = defaultSpeed

    private val currentPosition: Duration
        get() = positionCallback()

    fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // Passes only the sub-second part, e.g. 12.345s gives 345ms, so the first tick lands
            // on the next whole second of media time.
            val startTime = getMillisecondsComponent(currentPosition)
            timer.startTimer(startTime)
        } else {
            timer.stopTimer(currentPosition)
        }
    }

    override fun onTickOneSec() {
        val position = currentPosition
        callback.onPlaybackTimeChanged(position)


        Logger2.d(
            "second : " + position.inWholeSeconds + ", ms : " + getMillisecondsComponent(
                position
            )
        )
    }

    override fun onTriggerFiveMinute() {
        callback.sendPlayingEventStats()
    }

    override fun onTriggerOneMinute() {
        playerStateChanged(PlaybackControlFlag.DEFAULT);
    }

    /**
     * Closes the session using the position recorded at the last pause as stop; that is
     * Duration.ZERO if the timer was never stopped or was reset since.
     */
    fun playerDestroyed() {
        reportPlayerState(
            controlFlag = PlaybackControlFlag.SESSION_END,
            lastPosition!!,
            timer.stoppedTime,
            speed
        )
    }

    @JvmOverloads
    fun playerStateChanged(
        state: PlaybackControlFlag,
        newSpeed: Float = this.speed
    ) {
        reportPlayerState(
            state,
            lastPosition!!,
            currentPosition,
            newSpeed
        )
    }

    fun playerStateChanged(
        state: PlaybackControlFlag,
        to: Duration
    ) {
        reportPlayerState(
            controlFlag = state,
            lastPosition!!,
            to,
            speed
        )
    }

    fun resetDuration() {
        timer.resetDuration()
        beforeSeekPosition = null
    }

    /**
     * Keeps only the first position until a ping or resetDuration clears it, so repeated seek
     * calls still measure from where the seek began.
     */
    fun setBeforeSeekPosition() {
        if (beforeSeekPosition == null) {
            beforeSeekPosition = currentPosition
        }
    }

    fun setStartTime(startTime: Duration) {
        lastPosition = startTime
    }

    private fun reportPlayerState(
        controlFlag: PlaybackControlFlag,
        start: Duration,
        stop: Duration,
        playbackSpeed: Float
    ) {
        // For SEEK, start is lastPosition and the played span ends where the seek began:
        // lastPosition 10s and beforeSeekPosition 25s give 15s, while stop is the seek target.
        val duration = if (controlFlag === PlaybackControlFlag.SEEK) {
            absoluteDifference(beforeSeekPosition ?: lastPosition!!, start)
        } else {
            absoluteDifference(start, stop)
        }

        // The ping carries the speed in effect during the reported span; playbackSpeed only takes
        // over for the next span.
        callback.sendPing(controlFlag, start, stop, duration, speed)
        // The next DEFAULT ping therefore comes sixty ticks after any ping, not on a fixed
        // schedule.
        timer.resetTimerCount()
        beforeSeekPosition = null
        lastPosition = stop
        speed = playbackSpeed
    }

    companion object {
        fun absoluteDifference(start: Duration, stop: Duration): Duration {
            Logger2.d("start = $start, stop = $stop");
            return (start - stop).absoluteValue
        }
    }
}

private fun getMillisecondsComponent(duration: Duration): Duration =
    (duration.inWholeMilliseconds % 1000).milliseconds
