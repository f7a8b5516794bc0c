/*
 * Builds candidate party dates from a timestamp: that day and the next, plus a third day only when
 * the start's day of year matches today's.
 */
package party.usecase

import java.util.Calendar
import java.util.Date

class GetPartyDateListUseCase {

    operator fun invoke(fromTime: Long): List<Calendar> {
        val today = Calendar.getInstance()
        val date1 = Calendar.getInstance().also { it.time = Date(fromTime) }
        val date2 = Calendar.getInstance().also { it.time = Date(fromTime) }
        date2.add(Calendar.DAY_OF_YEAR, 1)
        // Only the day of year is compared, so the same day number in another year also adds the
        // third date.
        val date3 = if (date1.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            Calendar.getInstance().also { it.time = Date(fromTime) }.apply { add(Calendar.DAY_OF_YEAR, 2) }
        } else {
            null
        }
        return listOfNotNull(date1, date2, date3)
    }
}
