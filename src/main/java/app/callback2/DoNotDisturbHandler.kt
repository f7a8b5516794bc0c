package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of reading the do-not-disturb window. */
fun interface DoNotDisturbHandler {
    fun onResult(
        isDoNotDisturbOn: Boolean,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        timezone: String?,
        e: SendbirdException?
    )
}
