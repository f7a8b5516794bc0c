/*
 * Picks the external point plugin out of a config only when it is the Enabled variant and returns
 * null for any other variant; one shared instance serves as a mapping function.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin

internal class ExternalPointEnabledExtractor : (BuzzBoosterConfig) -> ExternalPointPlugin.Enabled? {
    override fun invoke(config: BuzzBoosterConfig): ExternalPointPlugin.Enabled? {
        return config.plugins.externalPoint as? ExternalPointPlugin.Enabled
    }

    companion object {
        val instance = ExternalPointEnabledExtractor()
    }
}
