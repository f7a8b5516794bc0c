/*
 * Shows an external-auth ticker message on a native ad view. bind injects a NativeAdTickerManager
 * for the ad's unit and asks the EXTAUTH_PROVIDER feature config for a provider ticker manager.
 * Only when that manager wants a message shown does it attach the click listener to the ad and
 * pass the inflated ticker layout and message to NativeAdTickerManager. Clicks on the listened ad
 * go on to the provider manager.
 */
package com.zenvitec.selberen.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.ConfigurableFeature
import com.zenvitec.selberen.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.selberen.benefit.nativead.R
import com.zenvitec.selberen.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderTickerManager
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderTickerManagerFactory
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdTickerManager
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult
import com.zenvitec.dagger.base.Injection
import javax.inject.Inject

class TickerView : FrameLayout {
    private val layoutTicker: ViewGroup
    private val tickerTextView: TextView

    /**
     * Set by injectDependencies; reading it before bind throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var nativeAdTickerManager: NativeAdTickerManager

    /**
     * Stays null when the config has no factory, so bind shows nothing and clicks are ignored. A
     * manager from an earlier bind is kept if a later config has no factory.
     */
    private var extauthTickerManager: ExtauthProviderTickerManager? = null

    /**
     * Tracks which ad holds nativeAdEventListener, so a later bind can detach it before attaching
     * to a new ad.
     */
    private var listenedNativeAd: NativeAd? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflates into this frame itself, so the ids below are searched among its own children.
        inflate(context, R.layout.buzz_native_view_ticker, this)

        // The !! makes construction fail if the layout lacks either id.
        layoutTicker = findViewById<ViewGroup>(R.id.layoutTickerMessage)!!
        tickerTextView = findViewById<TextView>(R.id.textTickerMessage)!!
    }

    /**
     * Only clicks are forwarded to the manager; the view's one listener moves from the ad bound before
     * to this one.
     */
    private fun setOnNativeAdEventListener(nativeAd: NativeAd) {
        listenedNativeAd?.removeNativeAdEventListener(nativeAdEventListener)
        listenedNativeAd = nativeAd
        nativeAd.addNativeAdEventListener(nativeAdEventListener)
    }

    private val nativeAdEventListener = object : NativeAdEventListener {
        override fun onClicked(nativeAd: NativeAd) {
            extauthTickerManager?.onClicked()
        }

        override fun onImpressed(nativeAd: NativeAd) {
        }

        override fun onParticipated(nativeAd: NativeAd) {
        }

        override fun onRewardRequested(nativeAd: NativeAd) {
        }

        override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
        }
    }

    fun bind(nativeAdView: NativeAdView, nativeAd: NativeAd) {
        // Runs first so nativeAdTickerManager is set before setTickerView below uses it.
        injectDependencies(nativeAd.getUnitId())

        val featureConfig : ExtauthProviderConfig? = SelbeRenBenefitBase.getInstance()
            .config
            .getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig::class.java)

        // A null config or null factory skips this step and leaves extauthTickerManager unchanged.
        if (featureConfig?.extauthProviderTickerManagerFactory != null) {
            val factory: ExtauthProviderTickerManagerFactory? = featureConfig.extauthProviderTickerManagerFactory
            this.extauthTickerManager = factory?.getProviderTickerManager(context)
        }

        // Comparing to true treats a null manager as no. In that case neither the listener nor the
        // ticker is set up, and the layout's visibility is left as it was.
        if (extauthTickerManager?.shouldShowTickerMessage() == true) {
            setOnNativeAdEventListener(nativeAd)
            nativeAdTickerManager.setTickerView(layoutTicker, tickerTextView, getTickerMessage())
        }
    }

    fun getTickerMessage(): String {
        // Gives an empty string when there is no manager or it has no message.
        return extauthTickerManager?.externalAuthMessage ?: ""
    }

    /**
     * Throws IllegalStateException when no "SelbeRenBenefit" provider is registered, so bind must
     * only run after initialization.
     */
    fun injectDependencies(unitId: String) {
        // The cast is nullable, so a missing key reaches the throw. A registered value of another
        // type fails the cast with ClassCastException instead.
        val provider = Injection.providerMap["SelbeRenBenefit"] as NativeComponentProvider?
            ?: throw IllegalStateException("SelbeRenBenefit must be initialized first")
        provider.getNativeComponent(unitId).inject(this)
    }
}
