/*
 * Turns a flow of remaining seconds into a flow of Durations. Each forwarded value is stored in
 * the count-down holder before it is emitted.
 */
package app.player.autonext

import com.lorsatra.wplay.ui.player.auto_next.CountDownTimerOnLifecycle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CountDownTransform(
  private val upstream: Flow<Long>,
  private val countDownHolder: CountDownTimerOnLifecycle,
) {
  /**
   * Each collection of the returned cold flow collects upstream again, with a new emitter.
   */
  fun transform() = flow<Duration> {
    val emitter = CountDownEmitter(this, countDownHolder)
    upstream.collect(emitter)
  }

  private class CountDownEmitter(
    private val downstream: FlowCollector<Duration>,
    private val holder: CountDownTimerOnLifecycle,
  ) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
      // Zero and negative counts are skipped entirely. The downstream never sees them, and the
      // holder keeps its last positive time.
      if (value > 0) {
        // seconds 초기 값을 pausedRemaining에 저장하고 emit 하는 것과 동시에
        // seconds => duration 으로 변환해서 emit
        holder.remainingTime = value.toDuration(DurationUnit.SECONDS)
        downstream.emit(value.toDuration(DurationUnit.SECONDS))
      }
    }
  }
}
