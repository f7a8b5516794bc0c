/*
 * Reads the external point plugin setting from a BuzzBooster config; the shared instance lets
 * callers pass it straight to map, as FetchExternalPointPlugin does.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin

internal class ExternalPointPluginExtractor : (BuzzBoosterConfig) -> ExternalPointPlugin {
    override fun invoke(config: BuzzBoosterConfig): ExternalPointPlugin =
        config.plugins.externalPoint

    companion object {
        val instance = ExternalPointPluginExtractor()
    }
}
