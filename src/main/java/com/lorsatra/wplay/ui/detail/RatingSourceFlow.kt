/*
 * Collects the wrapped detail page flow through a RatingSourceMapper, so each emitted page becomes
 * one rating source.
 */
package com.lorsatra.wplay.ui.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RatingSourceFlow(private val source: Flow<DetailPageModel>) : Flow<RatingSource> {
    override suspend fun collect(collector: FlowCollector<RatingSource>) {
        source.collect(RatingSourceMapper(collector))
    }

}
