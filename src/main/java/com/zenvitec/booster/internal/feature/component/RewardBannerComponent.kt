/*
 * Holds a banner's required description, with an optional type and image id.
 */
package com.zenvitec.booster.internal.feature.component

internal data class RewardBannerComponent(
    val type: String? = null,
    val description: String,
    val imageId: Int? = null,
)
