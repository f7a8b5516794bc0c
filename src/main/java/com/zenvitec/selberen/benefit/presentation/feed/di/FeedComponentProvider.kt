package com.zenvitec.selberen.benefit.presentation.feed.di

import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig

/**
 * Looked up in Injection.providerMap under "SelbeRenBenefit"; builds a feed graph per unit and
 * remembers the last one built for each unit.
 */
internal interface FeedComponentProvider {
    fun getFeedComponent(feedConfig: FeedConfig): FeedComponent
    fun getFeedComponent(unitId: String): FeedComponent
    fun getLastFeedComponent(unitId: String): FeedComponent?
}
