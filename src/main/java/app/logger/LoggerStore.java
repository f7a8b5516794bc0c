/*
 * Storage contract for an in-app event logger. It holds an enabled flag, read directly or as a
 * Flow, saved logger-view offsets, and a Flow of logged events. insertEventLogData suspends and
 * resumes with Unit.
 */
package app.logger;

import tracking.EventLogData;
import tracking.LoggerViewOffsets;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface LoggerStore {

    boolean isLoggerEnabled();

    Flow<Boolean> isLoggerEnabledFlow();

    void setLoggerEnabled(boolean enabled);

    Flow<LoggerViewOffsets> getLoggerViewOffsets();

    void updateLoggerViewOffsets(LoggerViewOffsets loggerView);

    Flow<List<EventLogData>> getLogs();

    void clearLogView();

    Object insertEventLogData(EventLogData logEntity, Continuation<? super Unit> continuation);
}
