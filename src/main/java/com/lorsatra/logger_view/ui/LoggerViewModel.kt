/*
 * Supplies the logger screen with a filtered event list and the panel's size and position offsets.
 * Event logs are numbered, then filtered by filterQuery. Each offset update adds deltas to the
 * latest offsets before passing them to UpdateLoggerViewOffsetsUseCase.
 */
package com.lorsatra.logger_view.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import tracking.LoggerViewOffsets
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.logger.usecase.GetLoggerViewOffsetsUseCase
import app.logger.usecase.GetLogsUseCase
import app.logger.usecase.UpdateLoggerViewOffsetsUseCase

@HiltViewModel
internal class LoggerViewModel @Inject constructor(
    getEventLogs: GetLogsUseCase,
    updateLoggerViewOffsets: UpdateLoggerViewOffsetsUseCase,
    getViewSizeOffset: GetLoggerViewOffsetsUseCase,
) : ViewModel() {

    private val updateOffsetsUseCase = updateLoggerViewOffsets

    val filterQuery = MutableStateFlow("")

    /**
     * Indices are set before filtering, so they keep each event's place in the full log. Events
     * stay if their eventId string equals a token exactly: "12 7" keeps ids 12 and 7 but not 120,
     * and a blank query keeps all events.
     */
    val eventLogs = combine(
        filterQuery,
        getEventLogs().map { eventLogs -> eventLogs.mapIndexed { index, data -> LoggerViewData.EventData(index, data) } },
    ) { query, logs ->
        val queries = query.split(" ").map { it.trim() }.filter { it.isNotEmpty() }
        logs.filter { event ->
            queries.isEmpty() || queries.contains(event.eventLogData.eventId.toString())
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val viewSizeOffsets = getViewSizeOffset()
    /**
     * Started eagerly so updateLoggerViewOffsets reads a current value even with no collector;
     * before the first emission the value is LoggerViewOffsets().
     */
    val viewOffsets = viewSizeOffsets.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        LoggerViewOffsets(),
    )

    fun updateLoggerViewOffsets(
        width: Float = 0f,
        height: Float = 0f,
        x: Float = 0f,
        y: Float = 0f,
    ) {
        // Arguments are deltas: a width of 10 with width = -15 gives -5, so width becomes 0 and x
        // keeps its old value.
        val currentData = viewOffsets.value
        val newWidth = currentData.width + width
        val newHeight = currentData.height + height
        val newX = currentData.x + x
        val newY = currentData.y + y
        // x only moves while the new width stays non-negative, y while the new height does,
        // and the height only changes while the new y stays non-negative
        val newData = LoggerViewOffsets(
            width = newWidth.coerceAtLeast(0f),
            height = (if (newY >= 0f) newHeight else currentData.height).coerceAtLeast(0f),
            x = if (newWidth >= 0f) newX else currentData.x,
            y = (if (newHeight >= 0f) newY else currentData.y).coerceAtLeast(0f),
        )
        updateOffsetsUseCase(newData)
    }
}
