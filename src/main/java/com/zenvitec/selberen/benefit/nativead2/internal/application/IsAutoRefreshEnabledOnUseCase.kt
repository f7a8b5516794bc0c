/*
 * An internal callable that returns the remote config repository's RxJava Single saying whether
 * auto refresh is enabled, with no added logic.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.application

import com.zenvitec.selberen.benefit.nativead.domain.RemoteConfigRepository

import io.reactivex.Single

internal class IsAutoRefreshEnabledOnUseCase(private val remoteConfigRepository: RemoteConfigRepository) {
    operator fun invoke(): Single<Boolean> = remoteConfigRepository.isAutoRefreshEnabled()
}
