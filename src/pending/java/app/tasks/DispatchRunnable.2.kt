package app.tasks

import io.sentry.IHub as K_2
import io.sentry.android.core.EnvelopeFileObserverIntegration
import io.sentry.SentryOptions as v1_2
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import transportscheduling.SchedulerCallback

// Branches of app.tasks.DispatchRunnable.run() `when (operationNum)`, kinds 0 and 3.
// They are lambda bodies from inside libraries that read those libraries' private members:
// datatransport (DefaultScheduler's backendRegistry/eventStore/guard, here under the name
// TransportScheduler) and Sentry (EnvelopeFileObserverIntegration's startLock/isClosed/startOutboxSender,
// here under obfuscated names d/c/b). Nothing in the app builds these kinds (the tree builds kinds 1 and 5).

            0 -> (param1 as TransportScheduler).run {
                try {
                    // A context whose backend name is not registered is reported to the callback
                    // as IllegalArgumentException instead of being persisted.
                    val backend = backends[(param2 as TransportContext).backendName]
                    if (backend == null) {
                        val message =
                            "Transport backend '${(param2 as TransportContext).backendName}' is not registered"
                        TransportScheduler.LOGGER.warning(message)
                        (param3 as SchedulerCallback).onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.decorate((param4 as EventInternal))
                        // The decorated event is persisted inside the runner's critical section;
                        // the callback is told of success only after persist returns.
                        runner.runCriticalSection {
                            persistenceLayer.persist(
                                param2 as TransportContext,
                                decorated
                            )
                            null
                        }
                        (param3 as SchedulerCallback).onSchedule(null)
                    }
                } catch (ex: Exception) {
                    TransportScheduler.LOGGER.warning("Error scheduling event " + ex.message)
                    (param3 as SchedulerCallback).onSchedule(ex)
                }
            }
            3 -> {
                val mobileFileWatcher = param1 as EnvelopeFileObserverIntegration
                // The check and the call share the lock on d, so nothing runs once c has been set
                // under that lock.
                synchronized(mobileFileWatcher.d) {
                    if (!mobileFileWatcher.c) {
                        mobileFileWatcher.b(param2 as K_2, param3 as v1_2, param4 as String)
                    }
                }
            }
