/*
 * Receives each newly issued Firebase push token, logs it and passes it to PushTokenHelper's
 * instance ID token handler.
 */
package com.lorsatra.wplay.notification.gcm

import com.lorsatra.wplay.helpers.PushTokenHelper
import com.google.firebase.messaging.FirebaseMessagingService

import app.network3.Logger2

class WFirebaseInstanceIDService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger2.d("onNewToken $token")
        PushTokenHelper.onNewFirebaseInstanceIdToken(token)
    }
}
