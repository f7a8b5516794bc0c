/*
 * Wraps an id, a name and optional parameters in an EventLog and writes it to LoggerStore in a
 * coroutine on the IO dispatcher, so invoke returns before the insert completes.
 */
package app.logger.usecase

import tracking.EventLogData as EventLog
import app.logger.LoggerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InsertEventLogDataUseCase(private val repository: LoggerStore) {
    /**
     * Created on the first invoke and shared by every later insert.
     */
    private val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(Dispatchers.IO) }
    operator fun invoke(id: Int, eventName: String, parameters: Map<String, String>?) {
        scope.value.launch {
            val eventLog: EventLog = EventLog(eventId = id, eventName = eventName, parameters = parameters)
            repository.insertEventLogData(eventLog)
        }
    }
}
