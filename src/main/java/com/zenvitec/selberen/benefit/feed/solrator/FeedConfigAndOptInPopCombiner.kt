/*
 * Packs the remote feed config and the opt-in pop flag into one two-element list, config first,
 * flag second.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig

internal object FeedConfigAndOptInPopCombiner : (FeedRemoteConfig, Boolean) -> List<Any> {
    override fun invoke(
        feedRemoteConfig: FeedRemoteConfig,
        isOptInPopEnabled: Boolean,
    ): List<Any> {
        return listOf(feedRemoteConfig, isOptInPopEnabled)
    }
}
