package com.zenvitec.selberen.benefit.presentation.feed.data.service.filter

import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

/**
 * One step of the filtering the feed applies to a loaded item list.
 */
interface FeedItemFilter {
    fun filter(list: List<FeedListItem>): List<FeedListItem>
}
