/*
 * Holds options for a keyword message search: page size, a timestamp window, ordering and optional
 * channel or field filters.
 */
package app.message.params

import app.sendbird.MessageSearchOrder

/**
 * Defaults span every timestamp, zero to Long.MAX_VALUE.
 */
data class MessageSearchQueryParams @JvmOverloads constructor(
    val keyword: String,
    var reverse: Boolean = false,
    var exactMatch: Boolean = false,
    var limit: Int = 20,
    var messageTimestampFrom: Long = 0L,
    var messageTimestampTo: Long = Long.MAX_VALUE,
    var channelUrl: String? = "",
    var channelCustomType: String? = null,
    var order: MessageSearchOrder = MessageSearchOrder.SCORE,
    var advancedQuery: Boolean = false,
    var targetFields: List<String>? = null
)
