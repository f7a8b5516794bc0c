/*
 * Stateless singleton that logs a failed bottom banner placement load at error level, with the
 * throwable attached so its stack trace is kept.
 */
package solrator

import com.zenvitec.booster.internal.library.logger.BuzzLog

object BottomBannerErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.e("SolraTorFragmentViewModel", "Failed to load FeedBottomBannerPlacementId", error)
    }
}
