/*
 * Turns a string flow into a content detail flow: collecting it collects the source through
 * MappingSourceEmitter, so each source emission reloads and emits one detail.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import com.lorsatra.domain.content.entity.detail.ContentDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val source: Flow<String>,
    private val viewModel: ContentDetailViewModel,
) : Flow<ContentDetail> {
    override suspend fun collect(collector: FlowCollector<ContentDetail>) {
        source.collect(MappingSourceEmitter(collector, viewModel))
    }
}
