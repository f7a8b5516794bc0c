/*
 * Source that reports, as a single async value, whether auto refresh is enabled.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.domain.repository

import io.reactivex.Single

internal interface RemoteConfigRepository {
    fun isAutoRefreshEnabled(): Single<Boolean>
}
