/*
 * Implements the priority-content repository by passing each request, with its four arguments
 * unchanged, to the injected data source. It returns that source's Single as is, so no caching,
 * mapping or error handling happens at this layer.
 */
package com.zenvitec.selberen.benefit.core.ad.data.repository

import com.zenvitec.selberen.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.selberen.benefit.core.ad.domain.repository.PriorityContentRepository
import io.reactivex.Single

class PriorityContentRepositoryImpl(private val dataSource: PriorityContentDataSource) : PriorityContentRepository {
    override fun requestPriorityContent(
        feedUnitId: String,
        cursor: String?,
        entryType: String,
        clickEvent: String?,
    ): Single<PriorityContentResponse> {
        return dataSource.requestPriorityContent(
            feedUnitId = feedUnitId,
            cursor = cursor,
            entryType = entryType,
            clickEvent = clickEvent,
        )
    }
}
