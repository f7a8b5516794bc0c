/*
 * Serves point data from the remote source and remembers the unit from the last successful point
 * fetch, so later unit requests can skip the network. History requests always go straight to the
 * remote source. The cached unit lives only in this instance.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import io.reactivex.Single

internal class PointRepositoryImpl(
    private val remotePointDataSource: RemotePointDataSource
) : PointRepository {

    /**
     * Null until a fetchPoint Single succeeds. Each success overwrites it, and nothing here clears
     * it.
     */
    private var cachedPointUnit: String? = null

    override fun fetchPoint(userId: String): Single<Point> {
        return remotePointDataSource.fetchPoint(userId)
            .doOnSuccess {
                // Runs only when a subscriber's fetch succeeds, so building the Single without
                // subscribing leaves the cache empty.
                cachedPointUnit = it.unit
            }
    }

    override fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>> {
        return remotePointDataSource.fetchPointRedemptionHistories(userId, page)
    }

    // Uses the unit cached by the last successful fetchPoint, fetching the point otherwise
    override fun fetchPointUnit(userId: String): Single<String> {
        // A miss goes through fetchPoint, so that same fetch also fills the cache.
        return cachedPointUnit?.let {
            Single.just(it)
        } ?: fetchPoint(userId).map { it.unit }
    }
}
