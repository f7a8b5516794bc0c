/*
 * Delivers a NotificationTemplateList result: invoking it with a NotificationTemplateListCallback
 * passes the list, the timestamp flag and next to onResult.
 */
package app.callback

import app.callback2.NotificationTemplateListCallback
import channel.NotificationTemplateList

internal class TokenResultDispatcher(
    private val notificationTemplate: NotificationTemplateList,
    private val timestamp: Boolean,
    private val next: String?,
) : (NotificationTemplateListCallback) -> Unit {

    override fun invoke(it: NotificationTemplateListCallback) {
        // The error slot is always null.
        it.onResult(notificationTemplate, timestamp, next, null)
    }
}
