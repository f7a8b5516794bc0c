/*
 * Builds the list of ad types a feed may request. NATIVE, SDK, SDK_BANNER_LARGE and HTML are
 * always added, in that order. SDK_VIDEO follows when the device check allows video, and IMAGE
 * when feedConfig enables it, giving four to six entries.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain

import com.zenvitec.selberen.benefit.core.ad.AdType
import com.zenvitec.selberen.benefit.presentation.common.CompatibilityChecker
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig

class FeedAdTypeUseCase {
    fun getFeedAdTypes(feedConfig: FeedConfig): List<AdType> {
        val adTypes = mutableListOf<AdType>()

        adTypes.add(AdType.NATIVE)
        adTypes.add(AdType.SDK)
        adTypes.add(AdType.SDK_BANNER_LARGE)
        adTypes.add(AdType.HTML)
        if (CompatibilityChecker().isVideoAvailable()) {
            adTypes.add(AdType.SDK_VIDEO)
        }

        if (feedConfig.isImageTypeEnabled) {
            adTypes.add(AdType.IMAGE)
        }
        return adTypes
    }
}
