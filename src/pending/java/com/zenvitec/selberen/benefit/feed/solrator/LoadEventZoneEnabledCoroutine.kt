package com.zenvitec.selberen.benefit.feed.solrator

import kotlinx.coroutines.rx2.await

internal suspend fun SolraTorFragmentViewModel.loadEventZoneEnabled() {
    elreRexEnabled = elreRexService.getElreRexEnabled()
    // Suspends until the remote config Single emits. Anything this throws escapes before the event
    // zone state is updated.
    feedRouletteEnabled = feedRemoteConfigService.isFeedRouletteEnabled().await()
    updateEventZone.value = SolraTorFragmentViewModel.EventZoneState(elreRexEnabled, feedRouletteEnabled)
    // The game flag follows the roulette setting. It is skipped when sdkFeedGame is null.
    sdkFeedGame?.isZenvitecEnabled = feedRouletteEnabled
}
