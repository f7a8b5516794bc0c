/*
 * Rows of the logger list: a single header object, or one event with its position.
 */
package com.lorsatra.logger_view.ui

import tracking.EventLogData as EventLog

internal sealed interface LoggerViewData {
    object Header2 : LoggerViewData

    data class EventData(
        val index: Int,
        val eventLogData: EventLog
    ) : LoggerViewData
}
