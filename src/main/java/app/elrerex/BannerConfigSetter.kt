/*
 * Takes a string and sets it as the banner config on the helper's interstitial banner wrapper,
 * always with the fixed 320x100 banner size.
 */
package app.elrerex

import com.zenvitec.selberen.benefit.feed.solrator.elrerex.SolraTorElreRexInterstitialViewHelper
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

internal class BannerConfigSetter(private val helper: SolraTorElreRexInterstitialViewHelper) : kotlin.jvm.functions.Function1<String, Unit> {
	override fun invoke(it: String) {
		helper
      .interstitialBinding
      .buzzBannerViewWrapper
      .setBuzzBannerConfig(it, BuzzBannerWrapper.BannerSize.W320XH100)
	}

}
