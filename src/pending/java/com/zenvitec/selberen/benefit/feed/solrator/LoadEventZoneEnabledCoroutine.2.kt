// Piece of com/zenvitec/selberen/benefit/feed/solrator/LoadEventZoneEnabledCoroutine.kt: the extension form of
// SolraTorFragmentViewModel.loadEventZoneEnabled from another version. It reads elreRexEnabled,
// feedRouletteEnabled, elreRexService.getElreRexEnabled and a suspend isFeedRouletteEnabled(), which this
// version of the view model does not have; the view model's own private loadEventZoneEnabled
// (SolraTorFragmentViewModel.kt) is the one its callers reach, so nothing calls this extension.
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
