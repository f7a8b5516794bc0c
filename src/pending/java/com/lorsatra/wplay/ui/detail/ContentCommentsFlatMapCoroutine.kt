/*
 * Emits the content's comment paging data, fetched with the ALL sort, into this collector, or
 * completes without emitting when the view model reports comments unavailable.
 */
package com.lorsatra.wplay.ui.detail

import androidx.paging.PagingData
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel
import content.CommentSort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun FlowCollector<PagingData<ContentDetailModel>>.contentCommentsFlatMapCoroutine(
    model: ContentDetailViewModel,
    code: String,
) {
    // Availability is checked once per call, so a later change takes effect only on the next call.
    val flow = if (!model.isCommentsAvailable.invoke()) {
        emptyFlow()
    } else {
        model.useCase.getContentComments(code, CommentSort.Type.ALL) as Flow<PagingData<ContentDetailModel>>
    }
    emitAll(flow)
}
