/*
 * Receives a loaded native ad and clears the presenter's loading flag before branching on the ad's
 * creative.
 */
package lantavia

import com.zenvitec.selberen.benefit.core.models.CreativeSdk
import com.zenvitec.selberen.benefit.presentation.feed.interstitial.LantaViaPresenter
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

class NativeAdLoadHandler(
    private val presenter: LantaViaPresenter,
) : (NativeAd) -> Unit {

    override fun invoke(ad: NativeAd) {
        presenter.run {
            isLoading = false
            // SDK creatives are stored and shown directly; other creatives store the inner ad and
            // call the presenter's load() instead.
            if (ad.ad.creative is CreativeSdk) {
                nativeAd = ad
                showNativeAd(ad)
            } else {
                this.ad = ad.ad
                load()
            }
        }
    }
}
