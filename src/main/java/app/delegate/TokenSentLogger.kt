/*
 * Logs a successful token send at debug level, putting both the token and the user id from the
 * pair into the message.
 */
package app.delegate

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object TokenSentLogger : (Pair<String, String>) -> Unit {

    override fun invoke(pair: Pair<String, String>) {
        pair.let {
            val (token, userId) = it
            BuzzLog.d(
                "FCMNotificationHandler",
                "FCM token sent. token: $token, userId: $userId"
            )
        }
    }
}
