/*
 * Wraps one AdPopcorn SSP native ad view for a placement. requestLoad first initializes the SSP
 * SDK for the placement app key. It then builds the view once, registers this object as its event
 * listener, attaches a binder for each network whose binder is supplied, and starts loadAd. SDK
 * events come back through the listener overrides and are forwarded to NativeLoaderCallback, with
 * failures turned into AdsviserErrorUnit values. Every step and event is dropped silently once the
 * weak context no longer resolves, and onDestroy clears that context.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader

import android.content.Context
import android.view.LayoutInflater
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.R
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeViewBuilder
import com.zenrovel.cashblock.library.component.adsvise.adsviser.tools.NativeAdTools
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import java.lang.ref.WeakReference

internal class NativeLoader(
    private val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    private val nativeViewBinder: NativeViewBuilder,
    internal val callback: NativeLoaderCallback,
) : INativeAdEventCallbackListener {
    private val sourceName = "NativeLoader"

    /**
     * The weak reference is the gate for every entry point, so after it is cleared or collected
     * the loader ignores all calls and events.
     */
    private val weakContext = WeakReference(context)
    /**
     * Non-null only after initializer has fully set the view up and until onDestroy; the event
     * handlers treat null as a loader failure.
     */
    private var ssp: AdPopcornSSPNativeAd? = null
    private val containerViewResourceId = R.layout.acb_library_component_adsvise_container_native

    /**
     * blockCallback is always invoked, even when the context is gone or the view already exists,
     * so the caller must check ssp itself.
     */
    private fun initializer(blockCallback: () -> Unit) {
        weakContext.get()?.let { liveContext ->
            if (ssp == null) {
                // Inflated with no parent, so the view is not attached anywhere; it reaches the
                // host only through callback.onLoaded.
                val liveView = LayoutInflater.from(liveContext).inflate(containerViewResourceId, null)
                // The container layout must hold a view with this id of type AdPopcornSSPNativeAd
                // for the setup below to apply.
                liveView.findViewById<AdPopcornSSPNativeAd>(R.id.adsvise_native_container).apply {
                    this.placementId = this@NativeLoader.placementId
                    this.setPlacementAppKey(this@NativeLoader.placementAppKey)
                    this.setNativeAdEventCallbackListener(this@NativeLoader)

                    // Each binder is optional, and a null result from NativeAdTools also skips the
                    // setter, leaving that network without a binder.
                    nativeViewBinder.adfitNativeViewBinder?.let {
                        NativeAdTools.makeAdFitViewBinder(liveContext, this, it)?.run {
                            this@apply.setAdFitViewBinder(this)
                        }
                    }
                    nativeViewBinder.admobNativeViewBinder?.let {
                        NativeAdTools.makeAdMobViewBinder(liveContext, this, it)?.run {
                            this@apply.setAdMobViewBinder(this)
                        }
                    }
                    nativeViewBinder.adPopcornNativeViewBinder?.let {
                        NativeAdTools.makeAdPopcornViewBinder(liveContext, this, it)?.run {
                            this@apply.setAdPopcornSSPViewBinder(this)
                        }
                    }
                    nativeViewBinder.appLovinMaxNativeViewBinder?.let {
                        NativeAdTools.makeAppLovinMaxViewBinder(liveContext, this, it)?.run {
                            this@apply.setAppLovinMaxViewBinder(this)
                        }
                    }
                    // BizBoard uses the same setter as AdFit, so when both binders are supplied
                    // the BizBoard one, set later, is the one that remains.
                    nativeViewBinder.bizBoardNativeViewBinder?.let {
                        NativeAdTools.makeBizBoardViewBinder(liveContext, this, it)?.run {
                            this@apply.setAdFitViewBinder(this)
                        }
                    }
                    nativeViewBinder.facebookNativeViewBinder?.let {
                        NativeAdTools.makeFacebookViewBinder(liveContext, this, it)?.run {
                            this@apply.setFacebookAudienceViewBinder(this)
                        }
                    }
                    nativeViewBinder.gamNativeViewBinder?.let {
                        NativeAdTools.makeGAMViewBinder(liveContext, this, it)?.run {
                            this@apply.setGAMViewBinder(this)
                        }
                    }
                    nativeViewBinder.mobonNativeViewBinder?.let {
                        NativeAdTools.makeMobonViewBinder(liveContext, this, it)?.run {
                            this@apply.setMobonViewBinder(this)
                        }
                    }
                    nativeViewBinder.namNativeViewBinder?.let {
                        NativeAdTools.makeNamViewBinder(liveContext, this, it)?.run {
                            this@apply.setNamViewBinder(this)
                        }
                    }
                    nativeViewBinder.pangleNativeViewBinder?.let {
                        NativeAdTools.makePangleViewBinder(liveContext, this, it)?.run {
                            this@apply.setPangleViewBinder(this)
                        }
                    }
                }.also {
                    // ssp is stored only after every binder is attached, so a non-null ssp always
                    // means a configured view.
                    this.ssp = it
                }
            }
        }
        blockCallback()
    }

    /**
     * Passes -1 when no view exists yet or it was destroyed.
     */
    internal fun getNetworkUnit(): AdsviserNetworkUnit =
        AdsviserNetworkUnit.fromValue(this.ssp?.currentNetwork ?: -1)

    fun requestLoad() {
        AdsviseSettings.pixel.info(source = sourceName) { "requestLoad" }
        weakContext.get()?.let {
            // The view is built and loaded only from inside the SDK initialization callback.
            AdsviseSettings.initSSP(it, placementAppKey) {
                initializer {
                    // ssp is null here when the context was already gone as initializer ran, which
                    // is reported as a loader-null failure.
                    if (ssp != null) {
                        ssp?.loadAd()
                    } else {
                        callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, getNetworkUnit()))
                    }
                }
            }
        }
    }

    /**
     * onPause and onResume only log and do not forward anything to the ad view.
     */
    fun onPause() {
        AdsviseSettings.pixel.info(source = sourceName) { "onPause" }
    }

    fun onResume() {
        AdsviseSettings.pixel.info(source = sourceName) { "onResume" }
    }

    fun onDestroy() {
        AdsviseSettings.pixel.info(source = sourceName) { "onDestroy" }
        // Any Throwable during teardown is logged rather than rethrown, so destroy never fails for
        // the caller.
        try {
            ssp?.let {
                // The listener is detached before destroy so no SDK event reaches this loader
                // during or after teardown.
                it.setNativeAdEventCallbackListener(null)
                it.removeAllViews()
                it.destroy()
            }
            ssp = null
            // After this, weakContext.get() returns null, so requestLoad and every listener
            // override do nothing.
            weakContext.clear()
        } catch (e: Throwable) {
            AdsviseSettings.pixel.error(e, sourceName) { "onDestroy" }
        }
    }

    override fun onClicked() {
        // The event is dropped when the context is gone; if the view is missing it becomes an
        // onFailed with EXCEPTION_LOADER_IS_NULL instead.
        weakContext.get()?.let {
            if (ssp != null) {
                callback.onClicked()
            } else {
                callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, getNetworkUnit()))
            }
        }
    }

    override fun onImpression() {
        weakContext.get()?.let {
            if (ssp != null) {
                callback.onImpression()
            } else {
                callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, getNetworkUnit()))
            }
        }
    }

    override fun onNativeAdLoadFailed(error: SSPErrorCode?) {
        AdsviseSettings.pixel.info(source = sourceName) { "onNativeAdLoadFailed { error: $error }" }
        weakContext.get()?.let {
            if (ssp != null) {
                // Errors that AdsviseSettings recognizes as blocked are reported as BLOCKED
                // instead of the raw SSP error.
                if (AdsviseSettings.verifyBlocked(error)) {
                    callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, getNetworkUnit()))
                } else {
                    callback.onFailed(AdsviserErrorUnit.of(error, getNetworkUnit()))
                }
            } else {
                callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, getNetworkUnit()))
            }
        }
    }

    override fun onNativeAdLoadSuccess() {
        AdsviseSettings.pixel.info(source = sourceName) { "onNativeAdLoadSuccess" }
        weakContext.get()?.let {
            // Copied to a local because ssp is a mutable property and cannot be smart-cast to
            // non-null for the onLoaded call.
            val ad = ssp
            if (ad != null) {
                callback.onLoaded(ad, getNetworkUnit())
            } else {
                callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, getNetworkUnit()))
            }
        }
    }

    /**
     * Hidden events are not forwarded to the callback.
     */
    override fun onAdHidden() {
        // no-op
    }
}
