/*
 * Runs the daily-reward interstitial overlay of the SolraTor fragment. It keeps the banner
 * placement id on the binding in step with the view model. When asked, it binds the view model's
 * loaded native ad into the interstitial layout and shows it as a modal, switching between a plain
 * ad layout and a shopping layout with price and discount text. Both close targets go through
 * onBackPressed, which asks the view model to close only while its state is the interstitial
 * state. With no loaded ad, nothing is shown and the view model is told to close at once. The
 * owner calls onDestroy to release the banner view.
 */
package com.zenvitec.selberen.benefit.feed.solrator.dailyreward

import android.graphics.Paint
import android.view.View
import io.reactivex.disposables.CompositeDisposable as CompositeRxDisposable
import io.reactivex.android.schedulers.AndroidSchedulers as AndroidRxSchedulers
import io.reactivex.schedulers.Schedulers as RxSchedulers
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.ConfigurableFeature
import com.zenvitec.selberen.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorState
import com.zenvitec.selberen.benefit.feed.solrator.bottomsheet.SolraTorPopUpViewHelper
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFragmentSolraTorBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFragmentSolraTorDailyRewardInterstitialBinding
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult
import com.zenvitec.booster.internal.library.logger.BuzzLog

import java.util.Locale
import kotlin.math.roundToInt

internal class SolraTorDailyRewardInterstitialViewHelper(
    private val fragment: SolraTorFragment,
    fragmentCompositeDisposable: CompositeRxDisposable,
    private val fragmentBinding: ZenvitecFragmentSolraTorBinding,
    private val viewModel: SolraTorFragmentViewModel,
    private val interstitialBinding: ZenvitecFragmentSolraTorDailyRewardInterstitialBinding
) {
    /**
     * The subscription goes into the fragment's composite disposable, so the fragment controls its
     * lifetime. The id is read on the IO scheduler and written to the binding on the main thread,
     * and an error is only logged.
     */
    init {
        fragmentCompositeDisposable.add(
            viewModel.dailyRewardInterstitialBannerPlacementId
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidRxSchedulers.mainThread())
                .subscribe(
                    { interstitialBinding.interstitialBannerPlacementId = it },
                    { throwable ->
                        BuzzLog.e(
                            TAG,
                            "Failed to get the interstitial banner placement id.",
                            throwable
                        )
                    }
                )
        )
    }

    /**
     * Needs the view model's ad to be loaded first. Each call resets the click listeners, rebinds
     * the views and adds an event listener to the ad.
     */
    fun showDailyRewardInterstitial() {
        val ad = viewModel.dailyRewardInterstitialNativeAd
        if (ad != null) {
            interstitialBinding.background.setOnClickListener {
                onBackPressed()
            }
            interstitialBinding.closeButton.root.setOnClickListener {
                onBackPressed()
            }

            // The extauth config may be absent, so the factory and manager are nullable. Without
            // them, onClicked and onParticipated below make no request.
            val extauthProviderManagerFactory =
                SelbeRenBenefitBase.getInstance().config.getFeatureConfig(
                    ConfigurableFeature.EXTAUTH_PROVIDER,
                    ExtauthProviderConfig::class.java
                )?.extauthProviderManagerFactory
            // The manager is tied to the fragment's lifecycle, and requireContext throws if the
            // fragment is not attached.
            val extauthProviderManager = extauthProviderManagerFactory?.getProviderManager(
                fragment.requireContext(),
                fragment.lifecycle
            )
            val viewBinder = NativeAdViewBinder.Builder(
                interstitialBinding.adLayout.nativeAdView,
                interstitialBinding.adLayout.adMediaView
            )
                .addClickableView(interstitialBinding.adLayout.clickableArea)
                .ctaView(interstitialBinding.adLayout.adCtaView)
                .iconImageView(interstitialBinding.adLayout.adIconImage)
                .titleTextView(interstitialBinding.adLayout.adTitleText)
                .descriptionTextView(interstitialBinding.adLayout.adDescriptionText)

            // Without a shopping product the generic ad layout shows. Otherwise the shopping
            // layout shows and its price texts are filled below.
            if (ad.shoppingProduct == null) {
                interstitialBinding.adLayout.excpsLayout.visibility = View.VISIBLE
                interstitialBinding.adLayout.cpsLayout.visibility = View.GONE
            } else {
                interstitialBinding.adLayout.excpsLayout.visibility = View.GONE
                interstitialBinding.adLayout.cpsLayout.visibility = View.VISIBLE

                val shoppingProduct = ad.shoppingProduct
                val discountedPrice = shoppingProduct!!.discountedPrice
                if (discountedPrice != null) {
                    // The strike-through is set as soon as a discounted price exists, before it is
                    // known whether any discount will be shown.
                    interstitialBinding.adLayout.originalPriceText.paintFlags =
                        interstitialBinding.adLayout.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // Gives the rounded share of the price taken off. For example, a price of
                    // 20000 and a discounted price of 15000 give 5000 / 20000 * 100 = 25. A
                    // discounted price equal to or above the price gives 0, never a negative
                    // value.
                    val discountPercentage = if (shoppingProduct.price > discountedPrice) {
                        ((shoppingProduct.price - discountedPrice.toFloat()) / shoppingProduct.price * 100).roundToInt()
                    } else {
                        0
                    }

                    // Small cuts can round to 0: 1000 down to 996 gives 0.4, which rounds to 0, so
                    // only the plain price shows. The strike-through flag stays set, but its text
                    // is emptied.
                    if (discountPercentage > 0) {
                        interstitialBinding.adLayout.priceText.text = formatPrice(discountedPrice.toLong())
                        interstitialBinding.adLayout.originalPriceText.text = formatPrice(shoppingProduct.price.toLong())
                        // Locale.ROOT keeps the digits unlocalized, and %% prints a literal
                        // percent sign, so 25 shows as "25%".
                        interstitialBinding.adLayout.discountPercentageText.text = String.format(Locale.ROOT, "%d%%", discountPercentage)
                        interstitialBinding.adLayout.discountPercentageText.visibility = View.VISIBLE
                    } else {
                        interstitialBinding.adLayout.priceText.text = formatPrice(shoppingProduct.price.toLong())
                        interstitialBinding.adLayout.originalPriceText.text = ""
                        interstitialBinding.adLayout.discountPercentageText.visibility = View.GONE
                    }
                } else {
                    // With no discounted price, only the list price shows and the discount views
                    // are cleared and hidden as in the zero case.
                    interstitialBinding.adLayout.priceText.text = formatPrice(shoppingProduct.price.toLong())
                    interstitialBinding.adLayout.originalPriceText.text = ""
                    interstitialBinding.adLayout.discountPercentageText.visibility = View.GONE
                }
            }

            ad.addNativeAdEventListener(object : NativeAdEventListener {
                override fun onImpressed(ad: NativeAd) {
                }

                override fun onClicked(ad: NativeAd) {
                    // A click requests a point-history message only for ads whose action type is
                    // for the client. Participation below requests it for every ad.
                    if (ad.ad.isActionTypeForClient) {
                        extauthProviderManager?.requestPointHistoryMessage(
                            interstitialBinding.adLayout.nativeAdView,
                            ad.ad
                        )
                    }
                }

                override fun onRewardRequested(ad: NativeAd) {
                }

                override fun onRewarded(ad: NativeAd, reward: RewardResult?) {
                }

                override fun onParticipated(ad: NativeAd) {
                    extauthProviderManager?.requestPointHistoryMessage(
                        interstitialBinding.adLayout.nativeAdView,
                        ad.ad
                    )
                }
            })
            // Builds the binder with all views registered above and binds the ad after its event
            // listener is in place.
            viewBinder.build().bind(ad)

            // Shows the interstitial root as a modal over the fragment's own binding, using the
            // pop-up helper's animation.
            SolraTorPopUpViewHelper.showModalDialogWithAnimation(
                fragmentBinding,
                interstitialBinding.root
            )

            // The banner is resumed only after the modal is shown. onDestroy releases it.
            interstitialBinding.buzzBannerView.onResume()
        } else {
            BuzzLog.d(TAG, "Interstitial ad is not loaded. Do not show interstitial ad.")
            // Closing at once lets the view model move past the interstitial step as if the user
            // had closed it.
            viewModel.onDailyRewardInterstitialCloseButtonClicked()
        }
    }

    fun onDestroy() {
        interstitialBinding.buzzBannerView.onDestroy()
    }

    fun onBackPressed() {
        // The state check makes this do nothing when the interstitial is not the current state, so
        // a click or back press after closing does not ask to close again.
        if (viewModel.state.value is SolraTorState.ShowDailyRewardInterstitial) {
            viewModel.onDailyRewardInterstitialCloseButtonClicked()
        }
    }

    /**
     * The price unit resource is a format pattern that takes the long price. It is formatted in
     * the device's default locale, unlike the percentage text.
     */
    private fun formatPrice(price: Long): String {
        return String.format(
            Locale.getDefault(),
            fragment.getString(R.string.bzv_cps_price_unit),
            price
        )
    }

    companion object {
        private const val TAG = "SolraTorDailyRewardInterstitialViewHelper"
    }
}
