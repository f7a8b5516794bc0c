/*
 * Use case that sends a token and user id through FCMService and returns its Completable.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

class SendFCMToken(private val fcmService: FCMService) {
    operator fun invoke(token: String, userId: String): Completable =
        fcmService.sendToken(token, userId)
}
