/*
 * Passes a failed load of the feed bridge-banner flag to BuzzLog.e, tagged with the banner view
 * model's name.
 */
package app.solvalix

import com.zenvitec.booster.internal.library.logger.BuzzLog

object FeedBridgeBannerErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        BuzzLog.e(
            "SolraTorBuzzBannerViewModel",
            "Failed to load isFeedBridgeBannerEnabled",
            throwable
        )
    }
}
