/*
 * Passes a failed load of the bottom-banner placement id to BuzzLog.d, tagged with the banner view
 * model's name.
 */
package app.solvalix

import com.zenvitec.booster.internal.library.logger.BuzzLog

object BottomPlacementErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        BuzzLog.d(
            "SolraTorBuzzBannerViewModel",
            "Failed to load FeedBottomBannerPlacementId",
            throwable
        )
    }
}
