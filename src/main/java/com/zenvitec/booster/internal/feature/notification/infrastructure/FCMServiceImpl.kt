/*
 * Implements FCMService on top of BuzzBoosterApi. It wraps the raw token in FCMTokenDto and sends
 * it together with the user id and the injected app key, returning the API's Completable
 * untouched.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Completable

internal class FCMServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) : FCMService {
    override fun sendToken(token: String, userId: String): Completable =
        buzzBoosterApi.sendToken(FCMTokenDto(token), userId, appKey)
}
