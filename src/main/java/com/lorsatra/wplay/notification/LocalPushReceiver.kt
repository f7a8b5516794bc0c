package com.lorsatra.wplay.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Takes the alarms that LocalPushScheduler sets for the user's local pushes: each carries its
 * notification's bundle, which PushNotificationBuilder shows as a pushed message.
 */
class LocalPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.getBundleExtra(PushNotificationBuilder.KEY_BUNDLE) ?: return
        PushNotificationBuilder(context, bundle).show(context)
    }
}
