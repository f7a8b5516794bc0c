/*
 * Exposes the repository's configuration fetch as a callable use case object and adds no logic of
 * its own.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import io.reactivex.Single

class FetchBuzzBoosterConfig(
    private val buzzBoosterConfigRepository: BuzzBoosterConfigRepository,
) {
    /**
     * Returns the repository's Single as is, so its timing, caching and errors are whatever the
     * repository provides.
     */
    operator fun invoke(): Single<BuzzBoosterConfig> {
        return buzzBoosterConfigRepository.fetchBuzzBoosterConfig()
    }
}
