package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader

import android.content.Context
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerUnitSize
import java.lang.ref.WeakReference

/**
 * Loads one SSP banner for a placement. The SSP is initialized with the placement app key before
 * the first load.
 */
internal class BannerLoader(
    context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    override val bannerUnitSize: BannerUnitSize,
    private val mediationExtra: HashMap<String, Any>?,
    private val callback: BannerLoaderCallback,
) : BannerLoaderBase() {

    private val sourceName: String = "BannerLoader"
    private val weakContext = WeakReference(context)
    private var bannerView: AdPopcornSSPBannerAd? = null

    override val loaderName: String
        get() = "BannerLoader"

    override fun requestLoad() {
        AdsviseSettings.pixel.info(sourceName) { "requestLoad { placementId: $placementId, size: ${bannerUnitSize.name}, extra: $mediationExtra }" }
        val context = weakContext.get() ?: return
        AdsviseSettings.initSSP(context, placementAppKey) {
            weakContext.get()?.let { ctx ->
                bannerView = AdPopcornSSPBannerAd(ctx).also { view ->
                    view.setPlacementId(placementId)
                    toAdSize(bannerUnitSize)?.let { view.setAdSize(it) }
                    view.setRefreshTime(AdsviseSettings.RefreshTime)
                    view.setBannerEventCallbackListener(eventListener)
                    view.loadAd()
                }
            }
        }
    }

    override fun onResume() {
        bannerView?.onResume()
    }

    override fun onPause() {
        bannerView?.onPause()
    }

    override fun onDestroy() {
        AdsviseSettings.pixel.info(sourceName) { "onDestroy" }
        bannerView?.setBannerEventCallbackListener(null)
        bannerView?.stopAd()
        bannerView = null
    }

    private val eventListener = object : IBannerEventCallbackListener {
        override fun OnBannerAdReceiveSuccess() {
            bannerView?.let { callback.onLoaded(it, AdsviserNetworkUnit.UNKNOWN) }
        }

        override fun OnBannerAdReceiveFailed(errorCode: SSPErrorCode?) {
            // The SSP's blocked code stops the whole waterfall, any other error moves to the next
            // loader.
            val error = if (AdsviseSettings.verifyBlocked(errorCode)) {
                AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, AdsviserNetworkUnit.UNKNOWN)
            } else {
                AdsviserErrorUnit.of(errorCode, AdsviserNetworkUnit.UNKNOWN)
            }
            callback.onFailed(error)
        }

        override fun OnBannerAdClicked() {
            callback.onClicked()
        }
    }

    private fun toAdSize(size: BannerUnitSize): AdSize? = when (size) {
        BannerUnitSize.W320XH50 -> AdSize.BANNER_320x50
        BannerUnitSize.W320XH100 -> AdSize.BANNER_320x100
        BannerUnitSize.W300XH250 -> AdSize.BANNER_300x250
        // A dynamic banner sets no size and takes the one the served ad brings.
        BannerUnitSize.DYNAMIC -> null
    }
}
