/*
 * Loads native ads for a unit and shows them as a dialog or bottom-sheet activity. A Builder fixes
 * the type, theme, navigator and inquiry button, and construction injects a fallback navigator
 * through a shared component provider. Call load first: its success replaces the stored ads, and
 * show then stores a config and those ads in InterstitialAdDataManager under the unit id before
 * starting the activity with that id. Calling show with no ads reports EMPTY_RESPONSE to the
 * listener and starts nothing.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial

import android.content.Context
import android.content.Intent

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.selberen.benefit.presentation.interstitial.dialog.InterstitialAdDialog
import com.zenvitec.selberen.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.rxbus.RxBus

import javax.inject.Inject

class SelbeRenInterstitial private constructor(
    private val unitId: String,
    private val type: Type,
    private val theme: SelbeRenInterstitialTheme,
    private val selbeRenNavigator: SelbeRenNavigator?,
    private val inquiryButtonEnabled: Boolean
) {

    enum class Type {
        DIALOG,
        BOTTOM_SHEET
    }

    class Builder(private val unitId: String) {
        private var theme: SelbeRenInterstitialTheme = SelbeRenInterstitialTheme.getDefault()
        /**
         * The empty navigator is the default, and show treats it as the signal to use the injected
         * navigator instead.
         */
        private var selbeRenNavigator: SelbeRenNavigator? = EmptySelbeRenNavigator()
        private var inquiryButtonEnabled = true

        fun theme(selbeRenInterstitialTheme: SelbeRenInterstitialTheme): Builder {
            theme = selbeRenInterstitialTheme
            return this
        }

        fun selbeRenNavigator(selbeRenNavigator: SelbeRenNavigator?): Builder {
            this.selbeRenNavigator = selbeRenNavigator
            return this
        }

        fun inquiryButtonEnabled(enabled: Boolean): Builder {
            inquiryButtonEnabled = enabled
            return this
        }

        fun buildDialog(): SelbeRenInterstitial {
            return SelbeRenInterstitial(
                unitId = unitId,
                type = Type.DIALOG,
                theme = theme,
                selbeRenNavigator = selbeRenNavigator,
                inquiryButtonEnabled = inquiryButtonEnabled
            )
        }

        fun buildBottomSheet(): SelbeRenInterstitial {
            return SelbeRenInterstitial(
                unitId = unitId,
                type = Type.BOTTOM_SHEET,
                theme = theme,
                selbeRenNavigator = selbeRenNavigator,
                inquiryButtonEnabled = inquiryButtonEnabled
            )
        }
    }

    /**
     * Filled by load and read by show, so show only has ads after a successful load.
     */
    private val ads = arrayListOf<NativeAd>()
    private var interstitialAdListener: InterstitialAdListener? = null

    @Inject
    // The members injector (Java) calls the setter by its module-internal name.
    @set:JvmName("setSelbeRenNavigatorInternal\$selberen_benefit_interstitial_release")
    internal var selbeRenNavigatorInternal: SelbeRenNavigator? = null

    init {
        // The cast throws if the "SelbeRenBenefit" entry is missing or is not an
        // InterstitialComponentProvider, so construction fails before any load.
        val provider = Injection.providerMap["SelbeRenBenefit"] as InterstitialComponentProvider
        provider.getInterstitialComponent(unitId).inject(this)
    }

    fun load(interstitialAdListener: InterstitialAdListener) {
        this.interstitialAdListener = interstitialAdListener

        val nativeAdLoader = NativeAdLoader(unitId)
        val loaderParams = NativeAdLoaderParams.Builder().apply {
            // The bottom sheet passes a null count, while the dialog asks for exactly one ad.
            count(if (type == Type.BOTTOM_SHEET) null else 1)
        }.build()
        nativeAdLoader.loadAds(object : NativeAdLoader.OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                // Each successful load drops the ads from any earlier load.
                ads.clear()
                ads.addAll(nativeAds)
                interstitialAdListener.onAdLoaded()
            }

            override fun onLoadError(error: AdError) {
                interstitialAdListener.onAdLoadFailed(error)
            }

        }, loaderParams)
    }

    fun show(context: Context) {
        // Before any load no listener is stored, so this failure then goes unreported.
        if (ads.isEmpty()) {
            interstitialAdListener?.onAdLoadFailed(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
            return
        }

        interstitialAdListener?.run {
            // Hands the load listener to the shared data manager.
            InterstitialAdDataManager.getInstance().setInterstitialAdEventListener(this)
        }

        val config = InterstitialAdConfig.Builder()
            .theme(theme)
            .apply {
                // Without a navigator from the builder, the injected one is used
                if (selbeRenNavigator is EmptySelbeRenNavigator) {
                    selbeRenNavigator(selbeRenNavigatorInternal)
                } else {
                    // An explicit null from the builder is passed on as null, since only the empty
                    // navigator triggers the injected fallback.
                    selbeRenNavigator(selbeRenNavigator)
                }
            }
            .inquiryButtonEnabled(inquiryButtonEnabled)
            .build()
        // Config and ads are stored under the unit id before the activity starts, and the activity
        // gets only that id in its intent.
        InterstitialAdDataManager.getInstance().setConfig(unitId, config)
        InterstitialAdDataManager.getInstance().setNativeAds(unitId, ads)

        val intent = if (type == Type.BOTTOM_SHEET) {
            Intent(context, InterstitialAdBottomSheet::class.java).apply {
                putExtra("com.zenvitec.selberen.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet.EXTRA_UNIT_ID", unitId)
            }
        } else {
            Intent(context, InterstitialAdDialog::class.java).apply {
                putExtra("com.zenvitec.selberen.benefit.presentation.interstitial.dialog.InterstitialAdDialog.EXTRA_UNIT_ID", unitId)
            }
        }
        // The activity opens without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun closeInterstitialAd() {
            RxBus.publish(InterstitialAdEventManager.ChannelRef())
        }
    }

    class EmptySelbeRenNavigator : SelbeRenNavigator() {
        override val unitId: String = ""

        /**
         * Opening does nothing, so this navigator acts purely as a marker.
         */
        override fun open(context: Context) {}
    }
}
