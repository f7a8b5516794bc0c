/*
 * Holds one tracking event's id, name and optional text parameters.
 */
package tracking

data class EventLogData(
    val eventId: Int,
    val eventName: String,
    val parameters: Map<String, String>?,
)
