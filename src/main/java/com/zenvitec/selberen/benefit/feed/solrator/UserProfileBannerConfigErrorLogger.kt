/*
 * Logs, at error level, a failure to load the user profile banner remote config, with the
 * throwable attached.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object UserProfileBannerConfigErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        BuzzLog.e("SolraTorFragmentViewModel", "Failed to load remote config: BuzzBenefitUserProfileBannerEnabled", throwable)
    }
}
