/*
 * Pairs a day-of-week value with a day number; neither is range-checked.
 */
package app.party3

data class PartyReservableDate(
    val dayOfWeek: Int,
    val day: Int
)
