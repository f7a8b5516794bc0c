/*
 * Gives an epoch-millisecond time at least an hour from now, with seconds cleared and minutes
 * rounded up to the next multiple of ten.
 */
package party.usecase

import java.util.Calendar
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GetNextRoundedTimeUseCase {
    operator fun invoke(): Long {
        val calendar = Calendar.getInstance()

        calendar.add(Calendar.MINUTE, leadDuration.inWholeMinutes.toInt())

        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val minutes = calendar.get(Calendar.MINUTE)

        // Round up to the next multiple of 10 minutes
        val roundedMinutes = (minutes % 10)
        // For example, 14:03:40 plus 60 minutes is 15:03:00; the remainder 3 adds 7 minutes,
        // giving 15:10. A remainder of 0 leaves the time as it is.
        if (roundedMinutes > 0) {
            calendar.add(Calendar.MINUTE, (10 - roundedMinutes))
        }

        return calendar.timeInMillis
    }

    companion object {
        private val leadDuration = 60.toDuration(DurationUnit.MINUTES)

    }
}
