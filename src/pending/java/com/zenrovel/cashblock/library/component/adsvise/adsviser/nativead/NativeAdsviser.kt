/*
 * Manages native ad loading for one placement by wrapping a NativeLoader and passing its events to
 * a NativeCallback. A request first checks age verification, then destroys any previous loader and
 * creates a new one that reports back to this object. Pause, resume and destroy calls go to the
 * current loader, and any exception they throw is logged instead of rethrown. Click, impression
 * and load events are logged, then forwarded only if the weakly held context is still reachable.
 * Failures are forwarded without that check.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

import android.content.Context
import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AgeVerifier
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader.NativeLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader.NativeLoaderCallback
import com.zenrovel.cashblock.library.pixel.Pixelog
import java.lang.ref.WeakReference

class NativeAdsviser(
    private val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    private val nativeViewBuilder: NativeViewBuilder,
    private val ageVerifier: AgeVerifier,
    private val callback: NativeCallback,
) : NativeLoaderCallback {

    private val sourceName = "NativeAdsviser"
    /**
     * Each entry point returns early when this reference yields null.
     */
    private val weakContext = WeakReference(context)

    private var currentLoader: NativeLoader? = null

    /**
     * Read from AdsviseSettings on every access, so logging uses whichever Pixelog is configured
     * at that moment.
     */
    private val pixel: Pixelog
        get() = AdsviseSettings.pixel

    override fun onClicked() {
        // Logging happens before the context check, so an event can be logged without being
        // forwarded.
        pixel.info(source = sourceName) { "onClicked" }
        weakContext.get() ?: return
        callback.onClicked()
    }

    fun onDestroy() {
        weakContext.get() ?: return
        // A loader exception is caught and logged so it does not reach the caller. currentLoader
        // is not cleared here.
        runCatching {
            currentLoader?.onDestroy()
        }.exceptionOrNull()?.let { exception ->
            pixel.error(source = sourceName) { "onDestroy::exception '$exception'" }
        }
    }

    override fun onFailed(error: AdsviserError) {
        pixel.info(source = sourceName) { "onFailed: $error" }
        // A blocked error also tears down the loader, so later pause, resume and destroy calls do
        // nothing. Any other error keeps the loader and is reported as NOT_EXISTS_AD.
        if (error.isBlocked) {
            currentLoader?.onDestroy()
            currentLoader = null
            callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, error.adsviserNetworkUnit))
        } else {
            callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.NOT_EXISTS_AD, error.adsviserNetworkUnit))
        }
    }

    override fun onImpression() {
        pixel.info(source = sourceName) { "onImpression" }
        weakContext.get() ?: return
        callback.onImpression()
    }

    override fun onLoaded(view: View, networkUnit: AdsviserNetworkUnit) {
        pixel.info(source = sourceName) { "onLoaded" }
        weakContext.get() ?: return
        callback.onLoaded(view, networkUnit)
    }

    fun onPause() {
        weakContext.get() ?: return
        runCatching {
            currentLoader?.onPause()
        }.exceptionOrNull()?.let { exception ->
            pixel.error(source = sourceName) { "onPause::exception '$exception'" }
        }
    }

    fun onResume() {
        weakContext.get() ?: return
        runCatching {
            currentLoader?.onResume()
        }.exceptionOrNull()?.let { exception ->
            pixel.error(source = sourceName) { "onResume::exception '$exception'" }
        }
    }

    fun requestAD() {
        weakContext.get() ?: return
        requestNativeAd()
    }

    private fun requestNativeAd() {
        weakContext.get() ?: return
        // When age is unverified, any existing loader is left untouched.
        if (ageVerifier.isVerified().not()) {
            callback.onNeedAgeVerification()
            return
        }
        // The previous loader is destroyed before being replaced.
        currentLoader?.onDestroy()
        currentLoader = null
        // requestLoad runs inside apply, before the assignment, so a callback fired synchronously
        // during it sees currentLoader as null.
        currentLoader = NativeLoader(context, placementAppKey, placementId, nativeViewBuilder, this).apply {
            requestLoad()
        }
        // If no loader is held, the failure is reported with an UNKNOWN network unit.
        currentLoader ?: callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, AdsviserNetworkUnit.UNKNOWN))
    }
}
