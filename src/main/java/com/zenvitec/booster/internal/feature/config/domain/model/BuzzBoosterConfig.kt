/*
 * Holds the whole SDK configuration as one immutable value: an enable switch, the auto-swipe
 * interval, plugin settings, pages and the brand colour theme, plus a built-in fallback instance.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.page.domain.Page

/**
 * autoSwipeIntervalMillis is in milliseconds, so the fallback's 3000L means three seconds.
 */
data class BuzzBoosterConfig(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val plugins: Plugins,
    val pages: List<Page>,
    val brandColorTheme: BrandColorTheme,
) {
    /**
     * The fallback keeps the SDK enabled, turns every plugin off and has no pages; its dark
     * colours repeat the light ones value for value.
     */
    companion object {
        // Shared fallback configuration, created once
        val default = BuzzBoosterConfig(
            sdkEnable = true,
            autoSwipeIntervalMillis = 3000L,
            plugins = Plugins(
                isGifticonEnabled = false,
                externalPoint = ExternalPointPlugin.Disabled,
                isCouponEnabled = false,
                point = false,
                isTicketEnabled = false,
            ),
            pages = emptyList(),
            brandColorTheme = BrandColorTheme(
                primaryColor = "#875DF8",
                secondaryColor = "#633BCC",
                secondaryVariantColor = "#F1ECFF",
                darkPrimaryColor = "#875DF8",
                darkSecondaryColor = "#633BCC",
                darkSecondaryVariantColor = "#F1ECFF",
            ),
        )
    }
}
