/*
 * Builds feed promotions tied to the unit id given at construction. The creative, icon, title and
 * call-to-action come from the feed module's resources.
 */
package com.zenvitec.selberen.benefit.presentation.feed.entrypoint

import com.zenvitec.selberen.benefit.presentation.feed.R

internal class FeedPromotionFactory(
    private val unitId: String
) {
    /**
     * Has no title variant with a base reward and an empty description.
     */
    fun buildForCarousel(): FeedPromotion = FeedPromotion(
        fromUnitId = unitId,
        fromPlacementType = PlacementType.CAROUSEL,
        creativeId = R.drawable.zenvitec_feed_promotion_creative,
        publisherIconId = R.drawable.zenvitec_feed_promotion_publisher_icon,
        titleId = R.string.zenvitec_feed_promotion_title,
        titleWithBaseRewardId = null,
        description = "",
        ctaId = R.string.zenvitec_feed_promotion_cta,
        ctaWithBaseRewardId = R.plurals.zenvitec_feed_promotion_cta_with_reward
    )
}
