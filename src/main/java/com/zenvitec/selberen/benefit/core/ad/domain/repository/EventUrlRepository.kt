package com.zenvitec.selberen.benefit.core.ad.domain.repository

import io.reactivex.Completable

interface EventUrlRepository {
    fun requestEventUrl(url: String): Completable
}
