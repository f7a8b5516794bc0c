package app.solvalix

import com.zenvitec.lib.BuzzLog

object BottomPlacementErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Logs at debug level only, and the placement stays unset.
        BuzzLog.d(
            "SolraTorBuzzBannerViewModel",
            "Failed to load FeedBottomBannerPlacementId",
            throwable
        )
    }
}
