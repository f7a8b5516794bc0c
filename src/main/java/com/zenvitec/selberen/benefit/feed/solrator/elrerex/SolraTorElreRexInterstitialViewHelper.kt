/*
 * Shows a full-screen interstitial for the native ad held by the view model. It fills either a
 * shopping-product layout with prices or a plain ad layout, then opens it as a modal over the
 * fragment's layout through SolraTorPopUpViewHelper. A banner inside gets its placement config
 * once, at construction. The close button, the background, the back key while the state is
 * ShowElreRexInterstitial, and a missing ad all end in
 * viewModel.onElreRexInterstitialCloseButtonClicked. The owner calls onDestroy to release the
 * banner that showElreRexInterstitial resumes.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.graphics.Paint
import android.view.View
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.ConfigurableFeature
import com.zenvitec.selberen.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorState
import com.zenvitec.selberen.benefit.feed.solrator.bottomsheet.SolraTorPopUpViewHelper
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.roundToInt
import java.util.Locale

internal class SolraTorElreRexInterstitialViewHelper(
    fragment: SolraTorFragment,
    fragmentCompositeDisposable: io.reactivex.disposables.CompositeDisposable,
    fragmentBinding: ZenvitecFeedFragmentSolraTorBinding,
    viewModel: SolraTorFragmentViewModel,
    interstitialBinding: ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding,
) {

    private val fragment: SolraTorFragment = fragment
    internal val viewModel: SolraTorFragmentViewModel = viewModel
    internal val interstitialBinding: ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding =
        interstitialBinding
    private val fragmentBinding: ZenvitecFeedFragmentSolraTorBinding = fragmentBinding

    init {
        // The placement id is fetched on the io scheduler and applied on the main thread, because
        // the banner wrapper is a view. Adding the subscription to the fragment's
        // CompositeDisposable disposes it along with the fragment's other subscriptions.
        fragmentCompositeDisposable.add(
            viewModel.getElreRexInterstitialBannerPlacementId()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { interstitialBinding.buzzBannerViewWrapper.setBuzzBannerConfig(it) },
                    {}
                )
        )
    }

    fun showElreRexInterstitial() {
        // Set click listeners for the close button and background
        val nativeAd = viewModel.getElreRexInterstitialNativeAd()
        // Everything below runs only when the view model has an ad. Otherwise the run block logs
        // and calls the close handler, so the flow moves on as if the user had dismissed the
        // interstitial.
        nativeAd?.let { cpsAd ->
            // Set click listeners for the close button
            interstitialBinding.closeButton.root.setOnClickListener { viewModel.onElreRexInterstitialCloseButtonClicked() }
            // Set click listener for the background
            interstitialBinding.background.setOnClickListener { viewModel.onElreRexInterstitialCloseButtonClicked() }

            // This is null when the EXTAUTH_PROVIDER feature config or its factory is absent, and
            // then the point history requests below are skipped. The manager is tied to the
            // fragment's lifecycle, and requireContext needs the fragment to be attached.
            val extauthProviderManager =
                SelbeRenBenefitBase.getInstance().config.getFeatureConfig(
                    ConfigurableFeature.EXTAUTH_PROVIDER,
                    ExtauthProviderConfig::class.java
                )?.extauthProviderManagerFactory
                    ?.let {
                        return@let it.getProviderManager(fragment.requireContext(), fragment.lifecycle)
                    }

            val nativeAdView = interstitialBinding.adLayout.nativeAdView
            val nativeAdViewBinder = NativeAdViewBinder.Builder(
                nativeAdView,
                interstitialBinding.adLayout.adMediaView
            )
                .addClickableView(interstitialBinding.adLayout.clickableArea)
                .ctaView(interstitialBinding.adLayout.ctaViewFrame.ctaView)
                .iconImageView(interstitialBinding.adLayout.adIconImage)
                .titleTextView(interstitialBinding.adLayout.adTitleText)
                .descriptionTextView(interstitialBinding.adLayout.adDescriptionText)
            // A shopping product switches to the cps layout with prices. Any other ad uses the
            // excps layout and leaves the price views untouched.
            cpsAd.shoppingProduct?.let {
                interstitialBinding.adLayout.excpsLayout.visibility = View.GONE
                interstitialBinding.adLayout.cpsLayout.visibility = View.VISIBLE

                it.discountedPrice?.let { discountedPrice ->
                    interstitialBinding.adLayout.originalPriceText.apply {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    // This is the rounded percentage off. A price of 20000 with discountedPrice
                    // 15000 gives 5000 / 20000 * 100 = 25.0, shown as "25%". A discounted price at
                    // or above the price gives 0. So does a cut below half a percent, such as
                    // 10000 to 9960 (0.4), and those cases show only the full price.
                    val discountPercentage = if (it.price > discountedPrice) {
                        ((it.price - discountedPrice) / it.price * 100).roundToInt()
                    } else 0
                    if (discountPercentage > 0) {
                        // Prices are truncated to Long before formatting, so any fractional part
                        // is dropped.
                        interstitialBinding.adLayout.priceText.text = formatCpsPrice(discountedPrice.toLong())
                        interstitialBinding.adLayout.originalPriceText.text =
                            formatCpsPrice(it.price.toLong())
                        interstitialBinding.adLayout.discountPercentageText.text =
                            String.format(Locale.ROOT, "%d%%", discountPercentage)
                        interstitialBinding.adLayout.discountPercentageText.visibility = View.VISIBLE
                    } else {
                        interstitialBinding.adLayout.priceText.text = formatCpsPrice(it.price.toLong())
                        // This is cleared so an original price from an earlier discounted showing
                        // is not left on screen.
                        interstitialBinding.adLayout.originalPriceText.text = ""
                        interstitialBinding.adLayout.discountPercentageText.visibility = View.GONE
                    }
                } ?: run {
                    interstitialBinding.adLayout.priceText.text = formatCpsPrice(it.price.toLong())
                    interstitialBinding.adLayout.originalPriceText.text = ""
                    interstitialBinding.adLayout.discountPercentageText.visibility = View.GONE
                }
            } ?: run {
                interstitialBinding.adLayout.excpsLayout.visibility = View.VISIBLE
                interstitialBinding.adLayout.cpsLayout.visibility = View.GONE
            }

            // The listener captures extauthProviderManager and nativeAdView from this call, so
            // with no manager its handlers do nothing.
            cpsAd.addNativeAdEventListener(object : NativeAdEventListener {
                override fun onImpressed(nativeAd: NativeAd) {}

                override fun onClicked(nativeAd: NativeAd) {
                    val ad = nativeAd.ad
                    // Call PointHistoryMessage API for action type is client
                    if (ad.isActionTypeForClient) {
                        extauthProviderManager?.requestPointHistoryMessage(
                            nativeAdView,
                            ad
                        )
                    }
                }

                override fun onRewardRequested(nativeAd: NativeAd) {}
                override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
                }

                // Unlike onClicked, participation requests the point history message whatever the
                // ad's action type.
                override fun onParticipated(nativeAd: NativeAd) {
                    val ad = nativeAd.ad
                    // Call PointHistoryMessage API
                    extauthProviderManager?.requestPointHistoryMessage(
                        nativeAdView,
                        ad
                    )
                }
            })

            // The ad is bound last, once the listener is registered and the layout visibility is
            // set.
            nativeAdViewBinder.build().bind(cpsAd)

            // The modal is shown first and then the banner is resumed; onDestroy later releases
            // the banner.
            SolraTorPopUpViewHelper.showModalDialog(fragmentBinding, interstitialBinding.root)
            interstitialBinding.buzzBannerViewWrapper.onResume()
        } ?: run {
            BuzzLog.d(TAG, "Interstitial ad is not loaded. Do not show interstitial ad.")
            viewModel.onElreRexInterstitialCloseButtonClicked()
        }
    }

    fun onDestroy() {
        interstitialBinding.buzzBannerViewWrapper.onDestroy()
    }

    fun onBackPressed() {
        // Back closes the interstitial only while the state is ShowElreRexInterstitial. In any
        // other state, including a null value, it does nothing here.
        when (viewModel.state.value) {
            is SolraTorState.ShowElreRexInterstitial -> viewModel.onElreRexInterstitialCloseButtonClicked()
            else -> { }
        }
    }

    /**
     * The string resource is the format pattern and the price is its only argument. It is
     * formatted in the default locale, whereas the percentage above uses Locale.ROOT.
     */
    private fun formatCpsPrice(price: Long): String {
        return String.format(
            Locale.getDefault(),
            fragment.getString(R.string.zenvitec_feed_cps_price_unit),
            price
        )
    }

    companion object {
        private const val TAG = "SolraTorElreRexInterstitialViewHelper"
    }
}
