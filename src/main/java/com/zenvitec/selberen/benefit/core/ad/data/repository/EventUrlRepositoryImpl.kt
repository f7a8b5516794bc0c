package com.zenvitec.selberen.benefit.core.ad.data.repository

import com.zenvitec.selberen.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.selberen.benefit.core.ad.domain.repository.EventUrlRepository
import io.reactivex.Completable

class EventUrlRepositoryImpl(private val eventUrlDataSource: EventUrlDataSource) : EventUrlRepository {
    override fun requestEventUrl(url: String): Completable = eventUrlDataSource.requestEventUrl(url)
}
