/*
 * Holds one message's notification content. NotificationRenderer reuses its id as both the
 * notification id and the PendingIntent request code.
 */
package com.zenvitec.booster.internal.feature.notification.domain

data class Message(val id: Int, val title: String, val description: String)
