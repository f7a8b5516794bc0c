/*
 * Tells whether an epoch-millisecond time is strictly after the current clock time.
 */
package party.usecase

import java.util.Calendar
import java.util.Date

class IsTimeAfterNowUseCase {
    operator fun invoke(time: Long): Boolean {
        val targetCalendar = Calendar.getInstance().apply {
            this.time = Date(time)
        }
        val now = Calendar.getInstance().apply {
            this.time = Date(System.currentTimeMillis())
        }
        // Because after is strict, a time equal to now down to the millisecond returns false.
        return targetCalendar.after(now)
    }
}
