/*
 * Holds the plugin switches; externalPoint is a sealed state that carries its own settings instead
 * of a Boolean.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

data class Plugins(
    val point: Boolean,
    val externalPoint: ExternalPointPlugin,
    val isGifticonEnabled: Boolean,
    val isCouponEnabled: Boolean,
    val isTicketEnabled: Boolean,
)
