/*
 * Mirrors BuzzBoosterConfig as plain data classes and converts in both directions. The secondary
 * constructors copy a domain model in, and each toModel builds the model back out, nesting through
 * the plugins, the pages and the external-point plugin. The brand colour theme and the page
 * destinations are held as the domain types themselves. Only the external-point plugin changes
 * shape: its Enabled or Disabled variant becomes a boolean flag plus three strings.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.page.domain.Page

internal data class BuzzBoosterConfigLocalDto(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val brandColorTheme: BrandColorTheme,
    val plugins: PluginsLocalDto,
    val pages: List<PageLocalDto>,
) {
    /**
     * Copies a domain config field by field, turning the plugins and every page into their nested
     * DTOs; the page list keeps its order and may be empty.
     */
    constructor(buzzBoosterConfig: BuzzBoosterConfig) : this(
        sdkEnable = buzzBoosterConfig.sdkEnable,
        autoSwipeIntervalMillis = buzzBoosterConfig.autoSwipeIntervalMillis,
        brandColorTheme = buzzBoosterConfig.brandColorTheme,
        plugins = PluginsLocalDto(buzzBoosterConfig.plugins),
        pages = buzzBoosterConfig.pages.map { PageLocalDto(it) },
    )

    /**
     * Reverses the secondary constructor, with plugins and each page converted through their own
     * toModel.
     */
    fun toModel(): BuzzBoosterConfig = BuzzBoosterConfig(
        sdkEnable = sdkEnable,
        autoSwipeIntervalMillis = autoSwipeIntervalMillis,
        plugins = plugins.toModel(),
        pages = pages.map { it.toModel() },
        brandColorTheme = brandColorTheme,
    )

    data class PluginsLocalDto(
        val point: Boolean,
        val externalPoint: ExternalPointPluginLocalDto,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
    ) {
        // Only externalPoint needs converting, through ExternalPointPluginLocalDto.of; the four
        // flags are copied as they are.
        constructor(plugins: Plugins) : this(
            point = plugins.point,
            externalPoint = ExternalPointPluginLocalDto.of(plugins.externalPoint),
            isGifticonEnabled = plugins.isGifticonEnabled,
            isCouponEnabled = plugins.isCouponEnabled,
            isTicketEnabled = plugins.isTicketEnabled,
        )

        fun toModel(): Plugins = Plugins(
            point = point,
            externalPoint = externalPoint.toModel(),
            isGifticonEnabled = isGifticonEnabled,
            isCouponEnabled = isCouponEnabled,
            isTicketEnabled = isTicketEnabled,
        )
    }

    data class PageLocalDto(
        val id: String,
        val destination: Page.Destination,
    ) {
        constructor(page: Page) : this(
            id = page.id,
            destination = page.destination
        )

        fun toModel(): Page {
            return Page(
                id = id,
                destination = destination
            )
        }
    }

    /**
     * Flattens the external-point plugin: isEnabled picks the variant, and the three strings carry
     * the Enabled fields, which are empty when the plugin is disabled.
     */
    data class ExternalPointPluginLocalDto(
        val isEnabled: Boolean,
        val entryViewMessage: String,
        val exchangeButtonText: String,
        val landingUrl: String,
    ) {
        fun toModel(): ExternalPointPlugin {
            // The strings are ignored when isEnabled is false, so a disabled entry with leftover
            // text still reads back as Disabled.
            return if (isEnabled) {
                ExternalPointPlugin.Enabled(
                    entryViewMessage = entryViewMessage,
                    exchangeButtonText = exchangeButtonText,
                    landingUrl = landingUrl,
                )
            } else {
                ExternalPointPlugin.Disabled
            }
        }

        companion object {
            fun of(entity: ExternalPointPlugin): ExternalPointPluginLocalDto {
                // Any value that is not Enabled, Disabled included, becomes isEnabled = false with
                // empty strings, and toModel then returns Disabled for it.
                return when (entity) {
                    is ExternalPointPlugin.Enabled -> ExternalPointPluginLocalDto(
                        isEnabled = true,
                        entryViewMessage = entity.entryViewMessage,
                        exchangeButtonText = entity.exchangeButtonText,
                        landingUrl = entity.landingUrl,
                    )

                    else -> ExternalPointPluginLocalDto(
                        isEnabled = false,
                        entryViewMessage = "",
                        exchangeButtonText = "",
                        landingUrl = "",
                    )
                }
            }
        }
    }
}
