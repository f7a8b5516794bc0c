/*
 * Hands out the feed remote config by returning the repository's load Single unchanged, adding no
 * caching or error handling of its own.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain

import com.zenvitec.selberen.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

class FeedRemoteConfigUseCase(
    private val repository: FeedRemoteConfigRepository
) {
    fun load(): Single<FeedRemoteConfig> {
        return repository.load()
    }

    companion object
}
