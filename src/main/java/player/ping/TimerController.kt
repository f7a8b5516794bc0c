/*
 * Drives a once-per-second RxJava interval and turns its ticks into listener calls: each tick
 * bumps three counters, fires the one-minute trigger at 60 and the five-minute trigger at 300,
 * then calls onTickOneSec. Stopping only disposes the stream and records a time, so counters carry
 * over when startTimer resumes; resetDuration clears everything.
 */
package player.ping

import app.network3.Logger2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

class TimerController(val onTimerEventListener: TimerListener) {

    interface TimerListener {
        fun onTickOneSec()
        fun onTriggerFiveMinute()
        fun onTriggerOneMinute()
    }

    internal var subscription: Disposable? = null
    private var minuteTickCount = 0
    private var fiveMinuteTickCount = 0
    private var totalTickCount = 0
    var stoppedTime: Duration = Duration.ZERO
        private set

    val fullTimerCount: Int
        get() = totalTickCount

    fun resetDuration() {
        subscription?.dispose()
        minuteTickCount = 0
        fiveMinuteTickCount = 0
        totalTickCount = 0
        stoppedTime = Duration.ZERO
    }

    /**
     * Only the minute counter is reset; PlaybackTracker calls this after each ping.
     */
    fun resetTimerCount() {
        minuteTickCount = 0
    }

    fun startTimer(startTime: Duration) {
        val subscription = subscription
        // Returns while a live stream exists so a second start cannot double the tick rate.
        if (subscription != null && !subscription.isDisposed) {
            return
        }

        this.subscription?.dispose()

        // First tick fires at the next whole second of the given position
        val initialDelay = 1000L - startTime.inWholeMilliseconds % 1000L
        // Example: startTime 345ms gives a 655ms delay, and a whole second gives a full 1000ms.
        // Ticks arrive on RxJava's computation scheduler, not the caller's thread.
        this.subscription = Observable.intervalRange(1, Long.MAX_VALUE, initialDelay, 1000L, TimeUnit.MILLISECONDS)
            .doOnNext { minuteTickCount += 1 }
            .doOnNext { fiveMinuteTickCount += 1 }
            .doOnNext { totalTickCount += 1 }
            .doOnNext {
                if (this.minuteTickCount >= 60) {
                    resetTimerCount()
                    onTimerEventListener.onTriggerOneMinute()
                }
            }
            .doOnNext {
                if (this.fiveMinuteTickCount >= 300) {
                    fiveMinuteTickCount = 0
                    onTimerEventListener.onTriggerFiveMinute()
                }
            }
            .subscribeBy(onError = { throwable ->
                val current = this.subscription
                if (current != null && !current.isDisposed) {
                    this.subscription?.dispose()
                }
                Logger2.e(throwable.toString())
            }, onComplete = { })
            { tick ->
                onTimerEventListener.onTickOneSec()

                Logger2.d(tick.toString())
            }
    }

    fun stopTimer(time: Duration) {
        subscription?.dispose()
        stoppedTime = time
    }

    companion object
}
