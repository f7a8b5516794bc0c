/*
 * Narrows the fetched SDK configuration to just its brand colour theme, for callers that need only
 * colours.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import io.reactivex.Single

internal data class FetchBrandColorTheme(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    operator fun invoke(): Single<BrandColorTheme> {
        // map passes any error from the config fetch through unchanged.
        return fetchBuzzBoosterConfig().map { it.brandColorTheme }
    }
}
