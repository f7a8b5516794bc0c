/*
 * External-point plugin state: Enabled carries its entry message, button text and landing URL,
 * while Disabled carries nothing.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

sealed class ExternalPointPlugin {
    data class Enabled(
        val entryViewMessage: String,
        val exchangeButtonText: String,
        val landingUrl: String,
    ) : ExternalPointPlugin()

    object Disabled : ExternalPointPlugin()
}
