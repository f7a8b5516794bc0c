/*
 * Declares the source that fetches one priority content item as an RxJava Single, taking plain
 * string payloads.
 */
package com.zenvitec.selberen.benefit.core.ad.domain.repository

import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single

interface PriorityContentRepository {

    fun requestPriorityContent(feedUnitId: String, cursor: String?, entryType: String, clickEvent: String?): Single<PriorityContentResponse>
}
