/*
 * Bundles the options of a scheduled message list query in a mutable data class with defaults:
 * CREATED_AT order, ALL message types, reverse false, no channel or status filter and a limit of
 * 20. Each secondary constructor passes the next default along until the primary constructor is
 * reached.
 */
package app.message.params

import channel.MessageTypeFilter
import scheduled.ScheduledStatus
import scheduled2.ScheduledMessageListQuery

/**
 * As a data class, equals, hashCode and copy cover all six fields, and copy shares the
 * scheduledStatus list rather than duplicating it.
 */
internal data class ScheduledMessageListQueryParams(
    var order: ScheduledMessageListQuery.ScheduledMessageOrder = ScheduledMessageListQuery.ScheduledMessageOrder.CREATED_AT,
    var messageTypeFilter: MessageTypeFilter = MessageTypeFilter.ALL,
    var reverse : Boolean = false,
    var channelUrl : String? = null,
    var scheduledStatus : List<ScheduledStatus>? = null,
    var limit: Int = 20
) {
    /**
     * For example, the one-argument form reaches the primary constructor with ALL, false, null,
     * null and 20.
     */
    constructor(order: ScheduledMessageListQuery.ScheduledMessageOrder) : this(order,MessageTypeFilter.ALL)
    constructor(order: ScheduledMessageListQuery.ScheduledMessageOrder, messageTypeFilter: MessageTypeFilter) : this(order,messageTypeFilter,false)
    constructor(order: ScheduledMessageListQuery.ScheduledMessageOrder, messageTypeFilter: MessageTypeFilter,reverse:Boolean) : this(order,messageTypeFilter,reverse,null)
    constructor(order: ScheduledMessageListQuery.ScheduledMessageOrder, messageTypeFilter: MessageTypeFilter,reverse:Boolean,channelUrl:String?) : this(order,messageTypeFilter,reverse,channelUrl, null)
    constructor(order: ScheduledMessageListQuery.ScheduledMessageOrder, messageTypeFilter: MessageTypeFilter,reverse:Boolean,channelUrl:String?,scheduledStatus:List<ScheduledStatus>?) : this(order,messageTypeFilter,reverse,channelUrl,scheduledStatus,20)
}
