/*
 * Logs, at error level, a failure to load the pop activation modal remote config, with the
 * throwable attached.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object PopActivationModalConfigErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        BuzzLog.e("SolraTorFragmentViewModel", "Failed to load remote config: BuzzBenefitPopActivationModalEnabled", throwable)
    }
}
