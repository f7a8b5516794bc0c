package com.zenvitec.selberen.benefit.presentation.feed.domain.repository

import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedLoadRequest
import io.reactivex.Single

/**
 * The feed's list items: fetched from the server, or the ones already loaded.
 */
interface FeedItemRepository {
    fun fetchItems(feedLoadRequest: FeedLoadRequest): Single<List<FeedListItem>>

    fun loadCache(feedLoadRequest: FeedLoadRequest): Single<List<FeedListItem>>

    fun reset()
}
