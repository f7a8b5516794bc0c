/*
 * Describes a ribbon banner: its position, title and button text, optional link fields that
 * ComponentFieldResolver reads, and its styling type.
 */
package com.zenvitec.booster.internal.feature.component

data class RibbonBannerComponent(
    val position: Position,
    val title: String,
    val buttonText: String,
    val campaignId: String?,
    val destination: String?,
    val deeplink: String?,
    val type: Type,
) {
    enum class Position(val location: String) {
        TOP("top"),
        BOTTOM_OF_KEY_VISUAL_IMAGE("bottom"),
        UNKNOWN("unknown")
    }

    enum class Type {
        BANNER_EMPHASIS,
        BUTTON_EMPHASIS,
        /**
         * RibbonBannerView hides itself for this type.
         */
        UNKNOWN
    }
}
