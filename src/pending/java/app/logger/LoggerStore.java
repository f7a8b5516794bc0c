package app.logger;

import app.logger.entity.LoggerEntry;
import tracking.LoggerViewOffsets;

import Uv.C_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import zw.i_2;

/**
 * Reads, observes and changes the logger's enabled state, view offsets and recorded entries.
 */
public interface LoggerStore {

    boolean isLoggerEnabled();

    i_2<Boolean> isLoggerEnabledFlow();

    void setLoggerEnabled(boolean enabled);

    i_2<LoggerViewOffsets> getLoggerViewOffsets();

    void updateLoggerViewOffsets(LoggerViewOffsets loggerView);

    i_2<List<LoggerEntry>> getLogs();

    void clearLogView();

    /**
     * Suspending insert; the continuation resumes when the entry has been stored.
     */
    Object insertEventLogData(LoggerEntry logEntity, Continuation<? super C_2> continuation);
}
