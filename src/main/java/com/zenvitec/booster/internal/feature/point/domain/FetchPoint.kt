/*
 * Fetches a user's point only when the config enables the point plugin. If the plugin is off, the
 * Maybe completes empty and the repository is never called.
 */
package com.zenvitec.booster.internal.feature.point.domain

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.Maybe

class FetchPoint(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val pointRepository: PointRepository
) {
    operator fun invoke(userId: String): Maybe<Point> {
        return fetchBuzzBoosterConfig()
            .filter {
                // A false flag ends the chain empty, so callers must handle absence as well as
                // errors.
                it.plugins.point
            }.flatMap {
                pointRepository.fetchPoint(userId).toMaybe()
            }
    }
}
