package app.solvalix

import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Passes a failed load of the pop bridge-banner flag to BuzzLog.e, tagged with the banner view
 * model's name.
 */
object PopBridgeBannerErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        BuzzLog.e(
            "SolraTorBuzzBannerViewModel",
            "Failed to load isPopBridgeBannerEnabled",
            throwable
        )
    }
}
