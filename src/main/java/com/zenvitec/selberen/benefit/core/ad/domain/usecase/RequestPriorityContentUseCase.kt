/*
 * Turns typed entry and click values into their string payloads and forwards the call to the
 * repository, returning its Single unchanged.
 */
package com.zenvitec.selberen.benefit.core.ad.domain.usecase

import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentEntryType
import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.selberen.benefit.core.ad.domain.repository.PriorityContentRepository
import io.reactivex.Single

class RequestPriorityContentUseCase(private val priorityContentRepository: PriorityContentRepository) {

    fun requestPriorityContent(feedUnitId: String, cursor: String?, entryType: PriorityContentEntryType, clickEvent: PriorityContentClickEvent?): Single<PriorityContentResponse> {
        // A null click event is passed on as null; NATIVE_OVERLAY_CLICK, for example, is sent as
        // "click".
        return priorityContentRepository.requestPriorityContent(feedUnitId, cursor, entryType.payload, clickEvent?.payload)
    }
}
