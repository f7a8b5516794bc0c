package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of reading the snooze period. */
fun interface SnoozePeriodHandler {
    fun onResult(isSnoozeOn: Boolean, startTs: Long, endTs: Long, e: SendbirdException?)
}
