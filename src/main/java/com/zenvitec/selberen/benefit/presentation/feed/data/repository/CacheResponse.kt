/*
 * Holds the result of a cache read for a feed remote config: either the stored record or the
 * throwable that stopped the read.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.repository

import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord

sealed class CacheResponse {
    data class Success(
        val record: FeedRemoteConfigRecord
    ) : CacheResponse()

    data class Error(val t: Throwable) : CacheResponse()
}
