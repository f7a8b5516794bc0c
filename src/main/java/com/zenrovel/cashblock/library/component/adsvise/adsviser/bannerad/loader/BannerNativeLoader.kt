package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader

import android.content.Context
import android.view.LayoutInflater
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerUnitSize
import com.zenrovel.cashblock.library.component.adsvise.databinding.AcbLibraryComponentAdsviseContainerBannerNativeBinding
import java.lang.ref.WeakReference

/**
 * Loads one SSP native ad into the banner native container and hands that container over as the
 * banner view.
 */
internal class BannerNativeLoader(
    context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    override val bannerUnitSize: BannerUnitSize,
    private val callback: BannerLoaderCallback,
) : BannerLoaderBase() {

    private val sourceName: String = "BannerNativeLoader"
    private val weakContext = WeakReference(context)
    private var binding: AcbLibraryComponentAdsviseContainerBannerNativeBinding? = null

    override val loaderName: String
        get() = "BannerNativeLoader"

    override fun requestLoad() {
        AdsviseSettings.pixel.info(sourceName) { "requestLoad { placementId: $placementId, size: ${bannerUnitSize.name} }" }
        val context = weakContext.get() ?: return
        AdsviseSettings.initSSP(context, placementAppKey) {
            weakContext.get()?.let { ctx ->
                binding = AcbLibraryComponentAdsviseContainerBannerNativeBinding.inflate(LayoutInflater.from(ctx)).also {
                    it.sspNativeAdview.setPlacementAppKey(placementAppKey)
                    it.sspNativeAdview.setPlacementId(placementId)
                    it.sspNativeAdview.setNativeAdEventCallbackListener(eventListener)
                    it.sspNativeAdview.loadAd()
                }
            }
        }
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
        AdsviseSettings.pixel.info(sourceName) { "onDestroy" }
        binding?.sspNativeAdview?.destroy()
        binding = null
    }

    private val eventListener = object : INativeAdEventCallbackListener {
        override fun onNativeAdLoadSuccess() {
            binding?.let { callback.onLoaded(it.root, AdsviserNetworkUnit.UNKNOWN) }
        }

        override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
            val error = if (AdsviseSettings.verifyBlocked(errorCode)) {
                AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, AdsviserNetworkUnit.UNKNOWN)
            } else {
                AdsviserErrorUnit.of(errorCode, AdsviserNetworkUnit.UNKNOWN)
            }
            callback.onFailed(error)
        }

        override fun onImpression() {
        }

        override fun onClicked() {
            callback.onClicked()
        }
    }
}
