/*
 * Turns a roulette availability result into a yes or no answer for the wrapped callback. The
 * result, the game's availability and the view model's ad allocation check are logged first.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class RouletteAvailabilityCallback(
    private val game: SdkFeedGame,
    private val model: SolraTorFragmentViewModel,
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val isAvailable = game.isAvailable()
        val isCanAllocateAd = model.canAllocateAd()
        BuzzLog.d(
            "SolraTorFragmentViewModel",
            "checkRouletteAvailability success: $success isAvailable: $isAvailable isCanAllocateAd: $isCanAllocateAd",
        )
        // The callback gets true only when all three hold. Example: success true and the game
        // available, but no ad can be allocated, gives false.
        if (success && game.isAvailable() && model.canAllocateAd()) {
            BuzzLog.d("SolraTorFragmentViewModel", "checkRouletteAvailability success")
            callback(true)
        } else {
            BuzzLog.d("SolraTorFragmentViewModel", "checkRouletteAvailability fail")
            callback(false)
        }
    }
}
