package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable as c_2

class SendFCMToken(private val fcmService: FCMService) {
    /**
     * Pure delegation to the injected FCMService with the same arguments.
     */
    operator fun invoke(token: String, userId: String): c_2 =
        fcmService.sendToken(token, userId)
}
