package com.zenvitec.booster.internal.feature.config.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.page.domain.Page

internal fun BuzzBoosterConfigResponseDto.toModel(): BuzzBoosterConfig {
    // Only an enabled external point plugin carries its message, button text and landing URL;
    // otherwise Disabled holds none of them.
    val plugins = Plugins(
        point = this.plugins.point,
        externalPoint = if (this.plugins.externalPoint.isEnabled) ExternalPointPlugin.Enabled(
            entryViewMessage = this.plugins.externalPoint.entryViewMessage,
            exchangeButtonText = this.plugins.externalPoint.exchangeButtonText,
            landingUrl = this.plugins.externalPoint.landingUrl,
        ) else ExternalPointPlugin.Disabled,
        gifticonEnabled = this.plugins.isGifticonEnabled,
        couponEnabled = this.plugins.isCouponEnabled,
        ticketEnabled = this.plugins.isTicketEnabled,
    )

    // Pages keep their order from the response.
    return BuzzBoosterConfig(
        sdkEnable = this.sdkEnable,
        autoSwipeInterval = this.autoSwipeInterval,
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
            primary = this.brandColorTheme.primary,
            secondary = this.brandColorTheme.secondary,
            secondaryVariant = this.brandColorTheme.secondaryVariant,
            // if no dark theme colors provided, use light theme colors
            darkPrimary = this.brandColorTheme.darkPrimary ?: this.brandColorTheme.primary,
            darkSecondary = this.brandColorTheme.darkSecondary ?: this.brandColorTheme.secondary,
            darkSecondaryVariant = this.brandColorTheme.darkSecondaryVariant ?: this.brandColorTheme.secondaryVariant,
        ),
    )
}
