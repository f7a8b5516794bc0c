package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/**
 * An image of the campaign page, shown across the page's width or at its own size.
 */
data class ImageComponent(
    val url: String,
    val sizeStyle: SizeStyle,
) : CampaignComponent {
    enum class SizeStyle {
        FULL_WIDTH,
        ORIGINAL,
    }
}

/**
 * "full_width" fills the page's width; any other value keeps the image's own size.
 */
internal fun String.toSizeStyle(): ImageComponent.SizeStyle = when (this) {
    "full_width" -> ImageComponent.SizeStyle.FULL_WIDTH
    else -> ImageComponent.SizeStyle.ORIGINAL
}
