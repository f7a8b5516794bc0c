/*
 * Counts down whole seconds in a coroutine flow and pauses and resumes it with a lifecycle.
 * startTimer launches the flow in the given scope, and each positive second is saved in
 * remainingTime and passed to onTick along with the full duration. onStop cancels the job with a
 * private marker so that remainingTime survives, and onStart restarts from it. stopTimer clears
 * all state. onFinish runs on normal completion, and onFailure runs on any other error or
 * cancellation.
 */
package com.lorsatra.wplay.ui.player.auto_next

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class CountDownTimerOnLifecycle(
    private val scope: CoroutineScope,
    private val duration: Duration,
    private val onTick: (Duration, Duration) -> Unit,
    private val onFinish: () -> Unit,
    private val onFailure: () -> Unit,
) : DefaultLifecycleObserver {
    private var job: Job? = null

    internal var remainingTime: Duration? = null

    /**
     * The job stays set while paused, so a paused timer also reports false.
     */
    fun canStartTimer(): Boolean = job == null

    override fun onCreate(owner: LifecycleOwner) {
        // do nothing
    }

    override fun onStart(owner: LifecycleOwner) {
        // remainingTime is null unless a countdown was interrupted, so only a paused timer
        // restarts here.
        remainingTime?.let { startTimer(it) }
    }

    override fun onResume(owner: LifecycleOwner) {
        // do nothing

    }

    override fun onPause(owner: LifecycleOwner) {
        // do nothing

    }

    override fun onStop(owner: LifecycleOwner) {
        // The marker exception lets both completion handlers treat this as a pause, keeping job
        // and remainingTime.
        job?.cancel(TimerStoppedException)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job = null
    }

    fun startTimer(startDuration: Duration = duration) {
        // For 3s, ticks arrive as 3 at once, 2 after 1s and 1 after 2s; the final 0 is dropped,
        // and then onFinish runs.
        job = createTimerFlow(startDuration)
            .onEach { onTick(it, duration) }
            .onCompletion { throwable ->
                // cancel 결과인 경우
                // 1. 일시적으로 멈춘 경우 -> TimerStoppedException
                // 2. 실제 cancel된 경우 -> CancellationException
                // 둘 다 onFinish를 호출하지 않음
                if (throwable == null) {
                    onFinish()
                } else if (throwable !is TimerStoppedException) {
                    onFailure()
                }
            }
            .launchIn(scope)
    }

    fun stopTimer() {
        job?.cancel()
        job = null
        remainingTime = null
    }

    private fun createTimerFlow(duration: Duration): Flow<Duration> {
        val seconds = duration.inWholeSeconds
        return (seconds - 1L downTo 0L)
            .asFlow()
            .onStart { emit(seconds) }
            .onEach { time ->
                if (seconds > time) {
                    // The first value skips the delay so the starting tick is emitted immediately.
                    delay(1.seconds.inWholeMilliseconds)
                }
            }
            .conflate()
            .onCompletion { throwable ->
                // cancel 결과인 경우
                // 1. 일시적으로 멈춘 경우 -> TimerStoppedException : 넘어감
                // 2. 실제 cancel된 경우 -> (CancellationException) : remainingTime, job null 처리
                if (throwable !is TimerStoppedException && job === currentCoroutineContext()[Job]) {
                    // The identity check lets only the current job clear shared state, not an
                    // older job completing after a restart.
                    remainingTime = null
                    job = null
                }
            }
            .transform { time ->
                if (time > 0) {
                    // Zero is neither stored nor emitted, so a resume never starts from 0.
                    remainingTime = time.seconds
                    emit(time.seconds)
                }
            }
    }

    private object TimerStoppedException : CancellationException()
}
