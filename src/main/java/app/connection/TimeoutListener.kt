/*
 * Turns a PeriodicTimer timeout into a session event for a ConnectionStateManager: subType 0 posts
 * ENTER_BACKGROUND_AFTER_DURATION and any other subType posts STATE_TIMED_OUT. The event goes
 * through executeIfEnabled on the manager's eventExecutor, and the timeout value is ignored.
 */
package app.connection

import app.json.executeIfEnabled
import app.json.PeriodicTimer as TimeoutScheduler

internal class TimeoutListener(private val baseObject: ConnectionStateManager, private val subType: Int) : TimeoutScheduler.TimeoutListener {

    override fun onTimeout(value: Any) {
        when (subType) {
            0 -> {
                baseObject.eventExecutor.executeIfEnabled(
                    SessionEventRunnable(
                        baseObject,
                        SessionEventRunnable.ENTER_BACKGROUND_AFTER_DURATION
                    )
                )
            }
            else -> {
                baseObject.eventExecutor.executeIfEnabled(
                    SessionEventRunnable(
                        baseObject,
                        SessionEventRunnable.STATE_TIMED_OUT
                    )
                )
            }
        }
    }
}
