/*
 * Each emitted page becomes Predict when its first selected header has a predicted rating, and
 * Average otherwise; the result is forwarded to the wrapped collector.
 */
package com.lorsatra.wplay.ui.detail

import kotlinx.coroutines.flow.FlowCollector

class RatingSourceMapper<T>(private val collector: FlowCollector<RatingSource>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a DetailPageModel, or the cast throws; with no selected header the
        // result is Average.
        val header = (value as DetailPageModel).headerList.find { it.selected }
        val model = header?.metaData?.predictedRating
        val ratingSource = if (model != null) RatingSource.Predict else RatingSource.Average
        collector.emit(ratingSource)
    }

}
