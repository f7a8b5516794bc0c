/*
 * Calls BuzzBoosterApi with the injected app key on every request and maps the response DTOs to
 * domain models.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import io.reactivex.Observable

internal class RemotePointDataSource(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) {
    fun fetchPoint(userId: String): Single<Point> {
        return buzzBoosterApi.fetchPoint(appKey, userId).map { it.toModel() }
    }

    fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>> {
        // Each history DTO is mapped through an Observable and collected back into a list in the
        // same order, and an empty response gives an empty list.
        return buzzBoosterApi.fetchPointRedemptionHistories(appKey, userId, page).flatMap { Observable.fromIterable(it).map { dto -> dto.toModel() }.toList() }
    }
}
