/*
 * Pairs each type with a Long showingTime; both entries hold 6000.
 */
package app.rating5

enum class ShowingTimeType(val showingTime: Long) {
    KR_MEDIA(6000L),
    KR_BROADCAST(6000L),
}
