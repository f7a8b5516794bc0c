package com.zenvitec.booster.internal.library.sentrylight.network

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryStoreResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sentry's store endpoint, relative to https://HOST/api/PROJECT_ID/.
 */
interface SentryAPI {
    @POST("store/")
    fun sendEvent(@Body event: SentryEvent): Single<SentryStoreResponse>
}
