/*
 * Storage access for event log entries: a suspending insert of one entry, a Flow that emits the
 * whole list of stored entries, and a plain, non-suspending clear.
 */
package app.eventlog.local;

import kotlin.Unit;

import data.eventlog.EventLogDataEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface LogDao {

    Object insert(EventLogDataEntity eventLog, Continuation<? super Unit> continuation);

    Flow<List<EventLogDataEntity>> getAllLogs();

    void clear();
}
