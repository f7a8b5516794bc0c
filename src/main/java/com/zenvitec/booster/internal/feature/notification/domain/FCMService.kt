package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable as c_2

interface FCMService {
    /**
     * Registers the token for the given user; the returned c_2 is handed back unchanged.
     */
    fun sendToken(token: String, userId: String): c_2
}
