/*
 * Logs a failed token send as an error, passing the throwable along with the message.
 */
package app.delegate

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object TokenFailureLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        BuzzLog.e("FCMNotificationHandler", "FCM token sending failed", error)
    }
}
