package app.task

import android.os.Build

/**
 * Notification channels exist from Android O on; callers pass here before creating one.
 */
object NotificationVersionGuard {
    fun checkVersion() {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need Android O" }
    }
}
