/*
 * Logs a throwable at debug level, tagged with the interstitial helper and the banner placement id
 * lookup.
 */
package app.elrerex

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object InterstitialErrorLogger : kotlin.jvm.functions.Function1<Throwable, Unit> {
	override fun invoke(it: Throwable) {
		BuzzLog.d("SolraTorElreRexInterstitialViewHelper", "getElreRexInterstitialBannerPlacementId error: $it")
	}

}
