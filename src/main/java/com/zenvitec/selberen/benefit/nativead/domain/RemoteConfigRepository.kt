package com.zenvitec.selberen.benefit.nativead.domain

import io.reactivex.Single

/**
 * Each value is a Single that AlmeLinService awaits inside a coroutine; off revenue types
 * come as a JSON array string.
 */
internal interface RemoteConfigRepository {
    fun isAlmeLinEnabled(): Single<Boolean>
    fun almeLinOffRevenueTypesJsonArrayString(): Single<String>
    fun almeLinDisplayIntervalSec(): Single<Int>
    fun isAutoRefreshEnabled(): Single<Boolean>
}
