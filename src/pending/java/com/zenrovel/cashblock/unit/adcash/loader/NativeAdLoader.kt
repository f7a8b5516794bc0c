/*
 * Loads a native ad for one placement and relays its events to a caller-supplied listener.
 * requestAd first makes sure a NativeAdsviser exists, building it lazily from the ad-unit data
 * that the inherited interactor returns for placementId, and then asks it for an ad. All adsviser
 * events arrive through one callback object, which logs each event and forwards it to the listener
 * only while the weak context reference still resolves. onPause and onResume are passed to the
 * adsviser, and onDestroy also discards it, so the next request looks up the placement data again.
 */
package com.zenrovel.cashblock.unit.adcash.loader

import android.content.Context
import android.view.View
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsPlacementUnit
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitPlacementData
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeAdsviser
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeProperty
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeViewBuilder
import com.zenrovel.cashblock.unit.adcash.ADCashSettings
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit
import com.zenrovel.cashblock.unit.adcash.NativeViewAdapter
import java.lang.ref.WeakReference

class NativeAdLoader(
    private val context: Context,
    private val placementId: String,
    private val viewAdapter: NativeViewAdapter,
    private val listener: NativeListener,
) : BaseUnitConfig(context) {

    /**
     * onLoaded receives the ad view tagged with the serving network's name; onFailed carries both
     * setup errors from this loader and errors reported by the adsviser.
     */
    interface NativeListener {
        fun onLoaded(adView: View)
        fun onFailed(error: AdError)
        fun onImpression()
        fun onClicked()
    }

    private val sourceName = "NativeAdLoader"
    private val weakContext = WeakReference(context)

    /**
     * Stays null until a placement lookup succeeds with a Native entry, and is set back to null by
     * onDestroy.
     */
    private var adsviser: NativeAdsviser? = null

    /**
     * Runs blockCallback at once when an adsviser already exists; otherwise it runs only after one
     * is built. Every failure path reports to the listener instead and never runs the block.
     */
    private fun loadAdvertiseData(blockCallback: () -> Unit) {
        if (adsviser != null) {
            blockCallback()
        } else {
            interactor.retrieveADUnit(placementId) { response ->
                weakContext.get()?.let {
                    when (response) {
                        is InteractDataResult.Success -> {
                            // An empty placement list is reported as NOT_EXISTS_APID_CAMPAIGN.
                            when (response.contract.placementList.isNotEmpty()) {
                                true -> {
                                    val property = makeNativeProviderProperties(response.contract.placementList)
                                    val viewBuilder = viewBinderMapper(viewAdapter)
                                    when (property) {
                                        // The list has entries, but none has the Native unit id.
                                        null -> listener.onFailed(AdError.of(AdErrorUnit.INVALID_APID_TYPE))
                                        else -> {
                                            // The adsviser gets the Native entry's unitValue as
                                            // its placement id; the constructor's placementId is
                                            // used only for the lookup.
                                            adsviser = NativeAdsviser(
                                                context = context,
                                                placementApp = response.contract.placementAppKey,
                                                placementId = property.placementId,
                                                viewBuilder = viewBuilder,
                                                ageVerifier = ageVerifier,
                                                providerCallback = nativeProviderCallback
                                            )
                                            // Runs after the assignment, so the block's
                                            // adsviser?.requestAD() finds the new instance.
                                            blockCallback()
                                        }
                                    }
                                }
                                else -> listener.onFailed(AdError.of(AdErrorUnit.NOT_EXISTS_APID_CAMPAIGN))
                            }
                        }
                        is InteractDataResult.Failure -> listener.onFailed(AdError.of(response.status, response.error, response.message))
                    }
                }
            }
        }
    }

    /**
     * Picks the first entry whose unitId is Native. For example, [Banner, Native "a", Native "b"]
     * yields a property built from "a", and a list with no Native entry yields null.
     */
    private fun makeNativeProviderProperties(adUnitPlacementList: List<AdsUnitPlacementData>): NativeProperty? {
        var version: NativeProperty? = null
        adUnitPlacementList.firstOrNull { it.unitId == AdsPlacementUnit.Native }?.let {
            version = NativeProperty(it.unitValue)
        }
        return version
    }

    /**
     * Handed to the adsviser as its provider callback, so every ad event from any network passes
     * through here before reaching the listener.
     */
    private val nativeProviderCallback = object : NativeCallback {
        override fun onClicked() {
            ADCashSettings.pixel.info(sourceName) { "NativeCallback:onClicked" }
            weakContext.get()?.let {
                listener.onClicked()
            }
        }

        override fun onFailed(error: AdsviserError) {
            ADCashSettings.pixel.info(sourceName) { "NativeCallback:ondFailed $error" }
            weakContext.get()?.let {
                listener.onFailed(AdError.of(error))
            }
        }

        override fun onImpression() {
            ADCashSettings.pixel.info(sourceName) { "NativeCallback:onImpression" }
            weakContext.get()?.let {
                listener.onImpression()
            }
        }

        override fun onLoaded(adView: View, networkUnit: AdsviserNetworkUnit) {
            ADCashSettings.pixel.info(sourceName) { "NativeCallback:onLoaded { NetworkUnit:${networkUnit.name} }" }
            weakContext.get()?.let {
                // The view's tag is set to the network name before delivery, so the receiver can
                // tell which network served the ad.
                listener.onLoaded(adView.apply {
                    tag = networkUnit.name
                })
            }
        }

        // A request for age verification is not passed on as its own event; it reaches the
        // listener as a NEED_AGE_VERIFICATION failure.
        override fun onNeedAgeVerification() {
            ADCashSettings.pixel.info(sourceName) { "NativeCallback:onNeedAgeVerification" }
            weakContext.get()?.let {
                listener.onFailed(AdError.of(AdErrorUnit.NEED_AGE_VERIFICATION))
            }
        }
    }

    /**
     * A network gets a view binder only if its adapter is present and of() returns non-null;
     * networks without one are left unset on the builder.
     */
    private fun viewBinderMapper(viewAdapter: NativeViewAdapter): NativeViewBuilder {
        val viewBuilder = NativeViewBuilder.Builder()
        viewAdapter.adfitViewAdapter?.of()?.let { viewBuilder.setAdFitNativeViewBinder(it) }
        viewAdapter.admobViewAdapter?.of()?.let { viewBuilder.setAdmobNativeViewBinder(it) }
        viewAdapter.adPopcornViewAdapter?.of()?.let { viewBuilder.setAdPopcornNativeViewBinder(it) }
        viewAdapter.appLovinMaxViewAdapter?.of()?.let { viewBuilder.setAppLovinMaxNativeViewBinder(it) }
        viewAdapter.bizBoardViewAdapter?.of()?.let { viewBuilder.setBizBoardNativeViewBinder(it) }
        viewAdapter.facebookViewAdapter?.of()?.let { viewBuilder.setFacebookNativeViewBinder(it) }
        viewAdapter.gamViewAdapter?.of()?.let { viewBuilder.setGAMNativeViewBinder(it) }
        viewAdapter.mobonViewAdapter?.of()?.let { viewBuilder.setMobonNativeViewBinder(it) }
        viewAdapter.namViewAdapter?.of()?.let { viewBuilder.setNamNativeViewBinder(it) }
        viewAdapter.pangleViewAdapter?.of()?.let { viewBuilder.setPangleNativeViewBinder(it) }
        return viewBuilder.build()
    }

    /**
     * After this call, the next requestAd performs a fresh placement lookup and builds a new
     * adsviser.
     */
    fun onDestroy() {
        adsviser?.onDestroy()
        adsviser = null
    }

    fun onPause() {
        adsviser?.onPause()
    }

    fun onResume() {
        adsviser?.onResume()
    }

    /**
     * EXCEPTION_LOADER_IS_NULL is reported in two cases: when the weak context no longer resolves,
     * and when the adsviser is null at the moment the block runs.
     */
    fun requestAd() {
        when {
            weakContext.get() != null -> loadAdvertiseData {
                adsviser?.requestAD()
                    ?: listener.onFailed(AdError.of(AdErrorUnit.EXCEPTION_LOADER_IS_NULL))
            }
            else -> listener.onFailed(AdError.of(AdErrorUnit.EXCEPTION_LOADER_IS_NULL))
        }
    }
}
