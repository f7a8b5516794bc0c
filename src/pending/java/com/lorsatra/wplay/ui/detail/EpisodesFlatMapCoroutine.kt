/*
 * Gathers the content code, source type, sort, episode count and upcoming flag, then emits
 * everything from the use case's episode flow into this collector.
 */
package com.lorsatra.wplay.ui.detail

import androidx.paging.PagingData
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<PagingData<ContentDetailModel>>.episodesFlatMapCoroutine(
    model: ContentDetailViewModel,
    query: EpisodeQuery,
) {
    val contentCode = query.contentCode
    // A null source type is passed as an empty string.
    val type = query.sourceType.orEmpty()
    val sort = query.sort
    val episodeCount = model.getEpisodeCount()
    // A missing header or play spec, or a null upcoming value, counts as not upcoming.
    val upcoming = model.contentHeader?.playSpec?.upcoming ?: false

    val flow = model.useCase.getContentEpisodes(contentCode, type, sort, episodeCount, upcoming) as Flow<PagingData<ContentDetailModel>>
    emitAll(flow)
}
