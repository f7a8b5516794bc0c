/*
 * Gets the user's point unit, replacing any repository error with Point.DEFAULT_POINT_UNIT so
 * callers never see a failure.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single

class FetchPointUnit (
    private val pointRepository: PointRepository
) {
    operator fun invoke(userId: String): Single<String> =
        pointRepository.fetchPointUnit(userId).onErrorReturn { Point.DEFAULT_POINT_UNIT }
}
