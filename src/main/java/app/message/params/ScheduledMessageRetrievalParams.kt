/*
 * Immutable pair of a channel URL and a scheduled message id, compared by value.
 */
package app.message.params

data class ScheduledMessageRetrievalParams(
    val channelUrl:String,
    val scheduledMessageId: Long
)
