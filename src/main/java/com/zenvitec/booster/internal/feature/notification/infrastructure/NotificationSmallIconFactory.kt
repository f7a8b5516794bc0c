/*
 * Resolves the small icon for notifications. It prefers a drawable with a fixed name in the host
 * app's package and otherwise falls back to the app's own icon.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import android.content.Context

internal class NotificationSmallIconFactory(private val context: Context) {
    companion object {
        private const val NOTIFICATION_SMALL_ICON_RESOURCE_NAME =
            "com_booster_notification_small_icon"
    }

    fun create(): Int {
        val notificationSmallIcon = context.resources.getIdentifier(
            NOTIFICATION_SMALL_ICON_RESOURCE_NAME, "drawable", context.packageName
        )
        // getIdentifier returns 0 when no drawable with that name exists in the package. In that
        // case the application icon from the manifest is used instead.
        return if (notificationSmallIcon == 0) {
            context.applicationInfo.icon
        } else {
            notificationSmallIcon
        }
    }
}
