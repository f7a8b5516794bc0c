/*
 * Tells whether an epoch-millisecond time is strictly more than thirty minutes ahead of the
 * current clock.
 */
package party.usecase

import java.util.Calendar
import java.util.Date
import kotlin.time.Duration.Companion.minutes

class IsTimeAfterThirtyMinutesFromNowUseCase {
    operator fun invoke(time: Long): Boolean {
        val targetCalendar = Calendar.getInstance().apply {
            this.time = Date(time)
        }
        val now = Calendar.getInstance().apply {
            this.time = Date(System.currentTimeMillis())
            // Moving now forward sets the cutoff. At 12:00:00, a target of 12:30:00 gives false
            // and 12:30:01 gives true.
            add(Calendar.MINUTE, thirtyMinutes.inWholeMinutes.toInt())
        }
        return targetCalendar.after(now)
    }

    companion object {
        private val thirtyMinutes = 30.minutes
    }
}
