/*
 * Loads one native ad to serve as an interstitial and chooses which state to push through
 * setStateCallback when one should be shown. loadInterstitial first fetches the unit id from the
 * view model on the io scheduler, then on the main thread starts an ad loader whose listener
 * stores the first ad in interstitialAd. showElreRexInterstitial only reads that field, so calling
 * it before a load finishes takes the no-ad path. Subscriptions go into the caller-supplied
 * compositeDisposable, so disposing it cancels a pending unit id lookup.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorState
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SolraTorElreRexViewModelHelper(
    val viewModel: SolraTorFragmentViewModel,
    val compositeDisposable: CompositeDisposable,
    val setStateCallback: (SolraTorState) -> Unit,
) {
    /**
     * Stays null until a load returns at least one ad; only this class can assign it.
     */
    var interstitialAd: NativeAd? = null
        private set

    fun loadInterstitial() {
        compositeDisposable.add(
            viewModel.getElreRexInterstitialUnitId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { interstitialUnitId ->
                        val nativeAdEventListener = object : NativeAdLoader.OnAdsLoadedListener {
                            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                                // An empty result leaves any earlier ad in place rather than
                                // clearing it.
                                if (nativeAds.isNotEmpty()) {
                                    interstitialAd = nativeAds.first()
                                }
                            }

                            // Load and lookup failures are only logged, so interstitialAd stays
                            // null and showElreRexInterstitial falls through to returnState.
                            override fun onLoadError(error: AdError) {
                                BuzzLog.d(TAG, "Failed to load interstitial ad: $error")
                            }
                        }
                        // count(1) asks for a single ad, matching the use of first() in
                        // onAdsLoaded.
                        NativeAdLoader(interstitialUnitId).loadAds(
                            nativeAdEventListener,
                            NativeAdLoaderParams
                                .Builder()
                                .count(1)
                                .build(),
                        )
                    },
                    { throwable ->
                        BuzzLog.d(TAG, "Failed to load interstitial unit id: $throwable")
                    },
                ),
        )
    }

    /**
     * Emits ShowElreRexInterstitial wrapping returnState when an ad is loaded, otherwise goes
     * straight to returnState, so the caller always ends up at returnState.
     */
    fun showElreRexInterstitial(returnState: SolraTorState) {
        if (interstitialAd != null) {
            setStateCallback(SolraTorState.ShowElreRexInterstitial(returnState))
        } else {
            setStateCallback(returnState)
        }
    }

    companion object {
        private const val TAG = "SolraTorElreRexViewModelHelper"
    }
}
