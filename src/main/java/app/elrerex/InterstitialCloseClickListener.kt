/*
 * Handles the interstitial close button: it pauses the banner wrapper, then tells the view model
 * that close was clicked. Both kinds run the same steps, so the kind value does not change what
 * happens.
 */
package app.elrerex

import android.view.View
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.SolraTorElreRexInterstitialViewHelper

internal class InterstitialCloseClickListener(private val helper: SolraTorElreRexInterstitialViewHelper, private val kind: Int) : View.OnClickListener {
	override fun onClick(it: View) {
		when (kind) {
			
			0 -> {
				helper.interstitialBinding.buzzBannerViewWrapper.onPause()
				helper.viewModel.onElreRexInterstitialCloseButtonClicked()
			}
			else -> {
				helper.interstitialBinding.buzzBannerViewWrapper.onPause()
				helper.viewModel.onElreRexInterstitialCloseButtonClicked()
			}
		}
	}

}
