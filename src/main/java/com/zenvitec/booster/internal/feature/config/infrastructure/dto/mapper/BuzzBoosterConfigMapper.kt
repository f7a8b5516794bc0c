/*
 * Converts the config response DTO into the domain BuzzBoosterConfig in one pass. It builds the
 * Plugins value, maps each page DTO to a Page with a typed destination, and fills a
 * BrandColorTheme whose dark colors fall back to the light ones.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.page.domain.Page

/**
 * Only maps values and does no I/O. It reads plugins, pages and brandColorTheme from the receiver
 * without null checks, so each must be non-null when this runs.
 */
internal fun BuzzBoosterConfigResponseDto.toModel(): BuzzBoosterConfig {
    // When isEnabled is true, externalPoint becomes Enabled and carries its message, button text
    // and landing URL. Otherwise it becomes Disabled and those strings are dropped.
    val plugins = Plugins(
        point = this.plugins.point,
        externalPoint = if (this.plugins.externalPoint.isEnabled) ExternalPointPlugin.Enabled(
            entryViewMessage = this.plugins.externalPoint.entryViewMessage,
            exchangeButtonText = this.plugins.externalPoint.exchangeButtonText,
            landingUrl = this.plugins.externalPoint.landingUrl,
        ) else ExternalPointPlugin.Disabled,
        isGifticonEnabled = this.plugins.isGifticonEnabled,
        isCouponEnabled = this.plugins.isCouponEnabled,
        isTicketEnabled = this.plugins.isTicketEnabled,
    )

    // autoSwipeInterval is passed through unchanged as milliseconds. Each destinationType is
    // matched as an exact, case-sensitive string: "campaign" wraps destination in Campaign and
    // "deeplink" wraps it in DeepLink. Any other value, for example "Deeplink", gives Unknown, and
    // the destination string is discarded.
    return BuzzBoosterConfig(
        sdkEnable = this.sdkEnable,
        autoSwipeIntervalMillis = this.autoSwipeInterval,
        plugins = plugins,
        pages = this.pages.map { pageDto ->
            Page(
                id = pageDto.id,
                destination = when (pageDto.destinationType) {
                    "campaign" -> Page.Destination.Campaign(pageDto.destination)
                    "deeplink" -> Page.Destination.DeepLink(pageDto.destination)
                    else -> Page.Destination.Unknown
                },
            )
        },
        brandColorTheme = BrandColorTheme(
            primaryColor = this.brandColorTheme.primary,
            secondaryColor = this.brandColorTheme.secondary,
            secondaryVariantColor = this.brandColorTheme.secondaryVariant,
            // if no dark theme colors provided, use light theme colors
            darkPrimaryColor = this.brandColorTheme.darkPrimary ?: this.brandColorTheme.primary,
            darkSecondaryColor = this.brandColorTheme.darkSecondary ?: this.brandColorTheme.secondary,
            darkSecondaryVariantColor = this.brandColorTheme.darkSecondaryVariant ?: this.brandColorTheme.secondaryVariant,
        ),
    )
}
