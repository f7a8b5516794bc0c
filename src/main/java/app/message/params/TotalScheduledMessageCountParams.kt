package app.message.params

import channel.MessageTypeFilter
import scheduled.ScheduledStatus

/**
 * @property channelUrl The URL of the channel to retrieve the total number of scheduled messages.
 * @property scheduledStatus A list of [ScheduledStatus] enums to filter the total number of scheduled messages.
 * @property messageTypeFilter [MessageTypeFilter] Type of message to retrieve.
 */
data class TotalScheduledMessageCountParams @JvmOverloads constructor(
    var channelUrl: String? = null,
    var scheduledStatus: List<ScheduledStatus>? = null,
    var messageTypeFilter: MessageTypeFilter = MessageTypeFilter.ALL,
)
