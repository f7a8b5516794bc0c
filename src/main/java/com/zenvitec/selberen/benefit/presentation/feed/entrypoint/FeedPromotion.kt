/*
 * Holds the resource ids and text for one feed promotion, plus the unit id and placement type that
 * produce it.
 */
package com.zenvitec.selberen.benefit.presentation.feed.entrypoint

data class FeedPromotion(
    val fromUnitId: String,
    val fromPlacementType: PlacementType,
    val creativeId: Int,
    val publisherIconId: Int,
    val titleId: Int,
    val titleWithBaseRewardId: Int?,
    val description: String,
    val ctaId: Int,
    val ctaWithBaseRewardId: Int
)
