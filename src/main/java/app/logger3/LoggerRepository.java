/*
 * Declares the logger's data operations: flows of stored log entries, view offsets and the enabled
 * flag, a suspending insert that takes a Kotlin Continuation, and setters for offsets and
 * enablement.
 */
package app.logger3;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import tracking.LoggerViewOffsets;
import kotlinx.coroutines.flow.Flow;
import data.eventlog.EventLogDataEntity;

public interface LoggerRepository {
    void clearLogView();

    Flow<List<EventLogDataEntity>> getAllLogs();

    Flow<LoggerViewOffsets> getLoggerViewOffsets();

    Object insertLogData(EventLogDataEntity eventLogDataEntity, Continuation<? super Unit> continuation);

    boolean isLoggerEnabled();

    Flow<Boolean> isLoggerEnabledFlow();

    void setLoggerEnabled(boolean enabled);

    void updateLoggerViewOffsets(LoggerViewOffsets loggerViewOffsets);
}
