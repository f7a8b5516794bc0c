/*
 * Declares one contract for fetching priority content for a feed unit, with optional cursor and
 * click event, as an RxJava Single.
 */
package com.zenvitec.selberen.benefit.core.ad.data.source

import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single

interface PriorityContentDataSource {
    fun requestPriorityContent(
        feedUnitId: String,
        cursor: String?,
        entryType: String,
        clickEvent: String?,
    ): Single<PriorityContentResponse>
}
