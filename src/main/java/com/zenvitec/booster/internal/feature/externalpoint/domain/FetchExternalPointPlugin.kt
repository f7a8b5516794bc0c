/*
 * Fetches the BuzzBooster config and emits only its external point plugin, whatever variant it is;
 * config fetch errors pass through unchanged.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain

import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.Single

internal class FetchExternalPointPlugin(private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig) {
    operator fun invoke(): Single<ExternalPointPlugin> {
        return fetchBuzzBoosterConfig()
            .map(ExternalPointPluginExtractor.instance)
    }
}
