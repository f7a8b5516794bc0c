/*
 * Handles an error from the roulette availability check by logging its message and passing false
 * to the callback.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class RouletteAvailabilityErrorCallback(
    private val callback: (Boolean) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        BuzzLog.d("SolraTorFragmentViewModel", "checkRouletteAvailability fail with error = ${throwable.message}")
        callback(false)
    }
}
