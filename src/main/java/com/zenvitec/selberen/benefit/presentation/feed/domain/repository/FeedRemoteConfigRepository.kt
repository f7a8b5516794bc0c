package com.zenvitec.selberen.benefit.presentation.feed.domain.repository

import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

/**
 * Loads the feed's remote config for its unit.
 */
interface FeedRemoteConfigRepository {
    fun load(): Single<FeedRemoteConfig>
}
