/*
 * Copies a Calendar's day of week (1 = Sunday through 7 = Saturday) and day of month into a
 * PartyReservableDate.
 */
package party.usecase

import app.party3.PartyReservableDate
import java.util.Calendar

class PartyDateUseCase {
    operator fun invoke(date: Calendar): PartyReservableDate {
        val dayOfWeek = date.get(Calendar.DAY_OF_WEEK)
        val dayOfMonth = date.get(Calendar.DAY_OF_MONTH)
        return PartyReservableDate(dayOfWeek, dayOfMonth)
    }
}
