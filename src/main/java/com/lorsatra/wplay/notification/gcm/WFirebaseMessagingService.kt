/*
 * Handles incoming Firebase push messages and new tokens. Messages are ignored on televisions.
 * Otherwise the code may send an analytics event, then builds a notification from the message and
 * shows it. New tokens are logged and passed to PushTokenHelper.
 */
package com.lorsatra.wplay.notification.gcm

import activity.base.BaseActivity
import com.lorsatra.wplay.helpers.ActivityTracker
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.PushTokenHelper
import com.lorsatra.wplay.notification.PushNotificationBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.network3.Logger2

import app.tracking.Analytics

class WFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (DeviceHelper.isTelevision()) {
            return
        }

        // A message without a notification payload is counted only if the top tracked activity is
        // a BaseActivity in the foreground. A message with a notification payload is always
        // counted.
        if (remoteMessage.notification == null) {
            (ActivityTracker.peekActivity() as? BaseActivity)?.let {
                if (it.isForeground()) Analytics.sendFcmForegroundEvent(remoteMessage.messageId)
            }
        } else {
            Analytics.sendFcmForegroundEvent(remoteMessage.messageId)
        }

        val builder = PushNotificationBuilder(applicationContext, remoteMessage)
        builder.show(applicationContext)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger2.d("onNewToken $token")
        PushTokenHelper.onNewFirebaseMessagingToken(token)
    }
}
