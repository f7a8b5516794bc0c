/*
 * Loads one banner ad for a placement. requestAd fetches the placement's ad unit list through the
 * interactor and keeps only the entries that fit the requested BannerAdSize. It builds a
 * BannerAdsviser from those entries and asks it for an ad. The adsviser's callbacks go to the
 * caller's BannerListener only while the weak context still resolves. onResume, onPause and
 * onDestroy pass straight through to the adsviser. Once built, the adsviser is reused by later
 * requestAd calls until onDestroy clears it and bumps a generation counter, so that fetch replies
 * still in flight are ignored.
 */
package com.zenrovel.cashblock.unit.adcash.loader

import android.content.Context
import android.view.View
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsPlacementUnit
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitPlacementData
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerAdsviser
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerProperty
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerUnitSize
import com.zenrovel.cashblock.library.pixel.Pixelog
import com.zenrovel.cashblock.unit.adcash.ADCashSettings
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit
import com.zenrovel.cashblock.unit.adcash.BannerAdSize
import java.lang.ref.WeakReference

/**
 * placementId is the key passed to retrieveADUnit, bannerAdSize decides which unit ids are turned
 * into properties, and listener receives every outcome, including configuration failures found
 * before any network is asked.
 */
class BannerAdLoader(
    private val context: Context, private val placementId: String,
    internal val bannerAdSize: BannerAdSize, private val listener: BannerListener
) : BaseUnitConfig(context) {
    /**
     * Used as the source tag for every log line this loader writes.
     */
    private val sourceName = BannerAdLoader::class.java.simpleName

    /**
     * A null get() is treated as the loader having gone away: provider callbacks and fetch replies
     * are then dropped without reaching the listener, and requestAd fails at once with
     * EXCEPTION_LOADER_IS_NULL.
     */
    private val weakContext = WeakReference(context)

    /**
     * Stays null until a successful fetch builds it. While it is non-null, loadAdvertiseData skips
     * the fetch and runs the request block directly.
     */
    private var adsviser: BannerAdsviser? = null

    /**
     * Bumped on each onDestroy so that a fetch reply that started before it is dropped.
     */
    private var destroyGeneration = 0

    /**
     * Read only while properties are built, and copied into each non-house BannerProperty. It must
     * therefore be set before the first successful requestAd, because changing it later does not
     * affect an adsviser that already exists.
     */
    private var mediationExtra: HashMap<String, Any>? = null

    fun setMediationExtra(extra: HashMap<String, Any>?) {
        this.mediationExtra = extra
    }

    /**
     * Implemented by the caller. onFailed receives both local configuration errors, such as a
     * missing or mismatched unit, and errors reported by the provider, mapped through AdError.of.
     */
    interface BannerListener {
        fun onLoaded(adView: View, size: BannerAdSize)
        fun onClicked()

        fun onFailed(error: AdError)
    }

    /**
     * Passed to every BannerAdsviser this loader builds. Each method logs first, then forwards to
     * the listener only if the weak context is still set.
     */
    private val bannerProviderCallback = object : BannerCallback {
        override fun onLoaded(
            adView: View, loadedUnitSize: BannerUnitSize,
            networkUnit: AdsviserNetworkUnit,
        ) {
            ADCashSettings.pixel.info(source = sourceName, message = { "BannerCallback:onLoaded { BannerAdSize: ${bannerAdSize.name}, NetworkUnit:${networkUnit.name} }" })
            if (weakContext.get() != null) {
                // The view's tag is set to the network unit name so the caller can tell which
                // network filled the slot. The size reported is the requested bannerAdSize, not
                // loadedUnitSize. For example, a DYNAMIC request filled by a 320x50 unit is
                // reported as DYNAMIC.
                listener.onLoaded(adView.also { it.tag = networkUnit.name }, bannerAdSize)
            }
        }

        override fun onClicked() {
            ADCashSettings.pixel.info(source = sourceName, message = { "BannerCallback:onClicked" })
            if (weakContext.get() != null) {
                listener.onClicked()
            }
        }

        override fun onFailed(error: AdsviserError) {
            ADCashSettings.pixel.info(source = sourceName, message = { "BannerCallback:ondFailed $error" })
            if (weakContext.get() != null) {
                listener.onFailed(AdError.of(error))
            }
        }

        // There is no separate listener method for this case, so the caller sees it as a failure
        // carrying NEED_AGE_VERIFICATION.
        override fun onNeedAgeVerification() {
            ADCashSettings.pixel.info(source = sourceName, message = { "BannerCallback:onNeedAgeVerification" })
            if (weakContext.get() != null) {
                listener.onFailed(AdError.of(AdErrorUnit.NEED_AGE_VERIFICATION))
            }
        }
    }

    fun onResume() {
        adsviser?.onResume()
    }

    fun onPause() {
        adsviser?.onPause()
    }

    /**
     * Clearing the field makes the next requestAd fetch the unit list again. Bumping the counter
     * makes loadAdvertiseData drop any reply whose fetch started before this call.
     */
    fun onDestroy() {
        adsviser?.onDestroy()
        adsviser = null
        destroyGeneration++
    }

    /**
     * Returns true if any entry has any banner unit id, whatever bannerAdSize is. A list holding
     * only Banner300X250 therefore passes this check for a W320XH50 request, yet produces no
     * properties; the isEmpty check in loadAdvertiseData catches that case.
     */
    private fun hasEnabledUnitId(adUnitPlacementList: List<AdsUnitPlacementData>): Boolean {
        adUnitPlacementList.forEach { entity ->
            if (entity.unitId == AdsPlacementUnit.Banner320X50 ||
                entity.unitId == AdsPlacementUnit.Banner320X100 ||
                entity.unitId == AdsPlacementUnit.BannerNative320X50 ||
                entity.unitId == AdsPlacementUnit.BannerNative320X100 ||
                entity.unitId == AdsPlacementUnit.BannerHouse320X50 ||
                entity.unitId == AdsPlacementUnit.BannerHouse320X100 ||
                entity.unitId == AdsPlacementUnit.Banner300X250 ||
                entity.unitId == AdsPlacementUnit.BannerNam ||
                entity.unitId == AdsPlacementUnit.BannerNativeNam ||
                entity.unitId == AdsPlacementUnit.BannerNative300X250 ||
                entity.unitId == AdsPlacementUnit.BannerHouse300X250
            ) return true
        }
        return false
    }

    /**
     * Keeps the server's list order and drops entries that makeBannerProviderProperty maps to
     * null. An empty input gives an empty list.
     */
    private fun makeBannerProviderProperties(adUnitPlacementList: List<AdsUnitPlacementData>): List<BannerProperty> =
        buildList {
            adUnitPlacementList.forEach { entity ->
                makeBannerProviderProperty(entity)?.let { add(it) }
            }
        }

    /**
     * Each fixed size accepts only its own three ids: plain banner, native and house. DYNAMIC
     * accepts all nine of those plus BannerNam and BannerNativeNam. Any other id gives null. For
     * example, a Banner320X100 entry becomes a property under W320XH100 or DYNAMIC, and null under
     * W320XH50.
     */
    private fun makeBannerProviderProperty(entity: AdsUnitPlacementData): BannerProperty? {
        return when (bannerAdSize) {
            BannerAdSize.W320XH50 -> {
                when (entity.unitId) {
                    AdsPlacementUnit.Banner320X50 -> {
                        // Non-house units carry the server's unitValue as the network placement
                        // id, together with the current mediationExtra.
                        BannerProperty.of(
                            bannerUnit = BannerUnit.BANNER,
                            bannerSize = BannerUnitSize.W320XH50,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerNative320X50 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.NATIVE,
                            bannerSize = BannerUnitSize.W320XH50,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerHouse320X50 -> {
                        // House units take no placement id or mediationExtra. A missing houseUnit
                        // gives empty image and landing URLs rather than dropping the entry.
                        BannerProperty.ofHouse(
                            bannerSize = BannerUnitSize.W320XH50,
                            houseImageURL = entity.houseUnit?.imageUrl ?: "",
                            houseLandingURL = entity.houseUnit?.landingUrl ?: ""
                        )
                    }

                    else -> {
                        null
                    }
                }
            }

            BannerAdSize.W320XH100 -> {
                when (entity.unitId) {
                    AdsPlacementUnit.Banner320X100 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.BANNER,
                            bannerSize = BannerUnitSize.W320XH100,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerNative320X100 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.NATIVE,
                            bannerSize = BannerUnitSize.W320XH100,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerHouse320X100 -> {
                        BannerProperty.ofHouse(
                            bannerSize = BannerUnitSize.W320XH100,
                            houseImageURL = entity.houseUnit?.imageUrl ?: "",
                            houseLandingURL = entity.houseUnit?.landingUrl ?: ""
                        )
                    }

                    else -> {
                        null
                    }
                }
            }

            BannerAdSize.W300XH250 -> {
                when (entity.unitId) {
                    AdsPlacementUnit.Banner300X250 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.BANNER,
                            bannerSize = BannerUnitSize.W300XH250,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerNative300X250 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.NATIVE,
                            bannerSize = BannerUnitSize.W300XH250,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerHouse300X250 -> {
                        BannerProperty.ofHouse(
                            bannerSize = BannerUnitSize.W300XH250,
                            houseImageURL = entity.houseUnit?.imageUrl ?: "",
                            houseLandingURL = entity.houseUnit?.landingUrl ?: ""
                        )
                    }

                    else -> {
                        null
                    }
                }
            }

            // Here the property size follows each entry's own unit id, so one adsviser can hold
            // mixed sizes, for example a 320x50 banner and a 300x250 native.
            BannerAdSize.DYNAMIC -> {
                when (entity.unitId) {
                    AdsPlacementUnit.Banner320X50 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.BANNER,
                            bannerSize = BannerUnitSize.W320XH50,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerNative320X50 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.NATIVE,
                            bannerSize = BannerUnitSize.W320XH50,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerHouse320X50 -> {
                        BannerProperty.ofHouse(
                            bannerSize = BannerUnitSize.W320XH50,
                            houseImageURL = entity.houseUnit?.imageUrl ?: "",
                            houseLandingURL = entity.houseUnit?.landingUrl ?: ""
                        )
                    }

                    AdsPlacementUnit.Banner320X100 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.BANNER,
                            bannerSize = BannerUnitSize.W320XH100,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerNative320X100 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.NATIVE,
                            bannerSize = BannerUnitSize.W320XH100,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerHouse320X100 -> {
                        BannerProperty.ofHouse(
                            bannerSize = BannerUnitSize.W320XH100,
                            houseImageURL = entity.houseUnit?.imageUrl ?: "",
                            houseLandingURL = entity.houseUnit?.landingUrl ?: ""
                        )
                    }

                    AdsPlacementUnit.Banner300X250 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.BANNER,
                            bannerSize = BannerUnitSize.W300XH250,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerNative300X250 -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.NATIVE,
                            bannerSize = BannerUnitSize.W300XH250,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerHouse300X250 -> {
                        BannerProperty.ofHouse(
                            bannerSize = BannerUnitSize.W300XH250,
                            houseImageURL = entity.houseUnit?.imageUrl ?: "",
                            houseLandingURL = entity.houseUnit?.landingUrl ?: ""
                        )
                    }

                    // The Nam ids map to BannerUnitSize.DYNAMIC and are accepted only when the
                    // requested size is DYNAMIC.
                    AdsPlacementUnit.BannerNam -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.BANNER,
                            bannerSize = BannerUnitSize.DYNAMIC,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    AdsPlacementUnit.BannerNativeNam -> {
                        BannerProperty.of(
                            bannerUnit = BannerUnit.NATIVE,
                            bannerSize = BannerUnitSize.DYNAMIC,
                            placementId = entity.unitValue,
                            mediationExtra = mediationExtra
                        )
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }

    /**
     * Runs blockCallback once an adsviser exists. It is not run when the reply is dropped, when
     * the list is rejected, or when the fetch fails; those last two paths report to the listener
     * instead.
     */
    private fun loadAdvertiseData(blockCallback: () -> Unit) {
        if (adsviser != null) {
            blockCallback()
            return
        }
        // Captured before the fetch so the reply can tell whether onDestroy ran while it was
        // pending.
        val generation = destroyGeneration
        interactor.retrieveADUnit(placementId) {
            // If the context is gone, the reply is dropped silently and the listener is not
            // called.
            val context = weakContext.get() ?: return@retrieveADUnit
            // A reply from a fetch that began before the latest onDestroy is ignored, so a
            // destroyed loader never builds a new adsviser.
            if (generation != destroyGeneration) return@retrieveADUnit
            // A second requestAd issued before the first reply arrives starts its own fetch. The
            // later reply finds the adsviser already built, reuses it and does not build a second
            // one.
            if (adsviser != null) {
                blockCallback()
                return@retrieveADUnit
            }

            when (it) {
                is InteractDataResult.Success -> {
                    // Reported as INVALID_APID_TYPE when the list holds no banner unit ids at all,
                    // including when it is empty.
                    if (!hasEnabledUnitId(adUnitPlacementList = it.contract.placementList)) {
                        listener.onFailed(AdError.of(adErrorUnit = AdErrorUnit.INVALID_APID_TYPE))
                        return@retrieveADUnit
                    }
                    val providerProperties = makeBannerProviderProperties(
                        adUnitPlacementList = it.contract.placementList
                    )
                    // Reported with the same error when banner ids exist but none of them match
                    // bannerAdSize.
                    if (providerProperties.isEmpty()) {
                        listener.onFailed(AdError.of(adErrorUnit = AdErrorUnit.INVALID_APID_TYPE))
                        return@retrieveADUnit
                    }
                    // Built from the context resolved in this reply. placementAppKey comes from
                    // the same contract as the properties.
                    adsviser = BannerAdsviser(
                        context = context,
                        placementAppKey = it.contract.placementAppKey,
                        properties = providerProperties,
                        ageVerifier = ageVerifier,
                        callback = bannerProviderCallback
                    )
                    // Runs only after the field is set, so the block sees the new adsviser.
                    blockCallback()
                }

                is InteractDataResult.Failure -> {
                    // Logs the server's status, error and message, then passes all three into the
                    // AdError so the caller receives the same detail.
                    ADCashSettings.pixel.error(source = sourceName, message = { "Banner Request Failure # ${it.status} # ${it.error} # ${it.message}" })
                    listener.onFailed(AdError.of(status = it.status, serverError = it.error, serverMessage = it.message))
                }
            }
        }
    }

    /**
     * Entry point for loading. It can be called again after a load or a failure, and reuses the
     * existing adsviser until onDestroy.
     */
    fun requestAd() {
        if (weakContext.get() == null) {
            listener.onFailed(AdError.of(AdErrorUnit.EXCEPTION_LOADER_IS_NULL))
            return
        }
        loadAdvertiseData {
            // Read into a local so the null check and the calls below act on the same instance.
            val adsviser = adsviser
            if (adsviser != null) {
                // NOT_EXISTS_APID_CAMPAIGN is reported when the adsviser holds no properties,
                // without asking any network.
                if (adsviser.propertySize > 0) {
                    adsviser.requestAD()
                } else {
                    listener.onFailed(AdError.of(AdErrorUnit.NOT_EXISTS_APID_CAMPAIGN))
                }
            } else {
                // Reached only if the field is null when the block runs.
                listener.onFailed(AdError.of(AdErrorUnit.EXCEPTION_LOADER_IS_NULL))
            }
        }
    }
}
