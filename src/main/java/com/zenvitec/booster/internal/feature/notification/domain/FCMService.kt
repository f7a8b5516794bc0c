package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

interface FCMService {
    /**
     * Registers the token for the given user; the returned Completable is handed back unchanged.
     */
    fun sendToken(token: String, userId: String): Completable
}
