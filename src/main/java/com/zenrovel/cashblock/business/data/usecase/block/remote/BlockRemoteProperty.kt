/*
 * Exposes typed, read-only views of the parsed block settings held by BlockRemoteSetting, covering
 * app info and per-screen view settings. Every property reads through to the repository's current
 * entity on each access, so an update applied through BlockRemoteSetting is seen without
 * recreating this object. The three view getters share one selection rule. The offerwall service
 * returns offerwall settings directly. The roulette service picks the roulette settings or their
 * nested offerwall settings by product type, and falls back to the roulette settings.
 */
package com.zenrovel.cashblock.business.data.usecase.block.remote

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockProductType
import com.zenrovel.cashblock.domain.basement.block.BlockServiceType
import com.zenrovel.cashblock.domain.model.remote.entity.item.BannerViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.ConfigViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.HeaderViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.OfferwallSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RouletteSetting
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

class BlockRemoteProperty private constructor(context: Context) {

    companion object : SingletonContextHolder<BlockRemoteProperty>(::BlockRemoteProperty)

    /**
     * Resolved on the first property access. Here context is the constructor parameter, not a
     * stored field.
     */
    private val repository: BlockRemoteSetting by lazy { BlockRemoteSetting.instance(context = context) }

    val appAllowAgeVerification: Boolean
        get() = this.repository.blockRemoteSetting.appInfoSetting.allowAgeVerification

    val appName: String
        get() = this.repository.blockRemoteSetting.appInfoSetting.appName

    val appStoreUrl: String
        get() = this.repository.blockRemoteSetting.appInfoSetting.appStoreUrl

    /**
     * Example: service ROULETTE with product OFFERWALL returns roulette.offerwall.bannerView, or
     * roulette.bannerView if that is null. A null product type takes the else branch and also
     * yields roulette.bannerView. Service OFFERWALL ignores the product type.
     */
    fun getBannerViewProperty(
        blockProductType: BlockProductType? = null,
        blockServiceType: BlockServiceType
    ): BannerViewSetting? = when (blockServiceType) {
        BlockServiceType.OFFERWALL -> {
            this.offerwall.bannerView
        }

        BlockServiceType.ROULETTE -> {
            when (blockProductType) {
                BlockProductType.ROULETTE -> this.roulette.bannerView
                BlockProductType.OFFERWALL -> this.roulette.offerwall.bannerView
                else -> null
            } ?: this.roulette.bannerView
        }
    }

    /**
     * Same selection rule as getBannerViewProperty, applied to configView.
     */
    fun getConfigViewProperty(
        blockProductType: BlockProductType? = null,
        blockServiceType: BlockServiceType
    ): ConfigViewSetting? = when (blockServiceType) {
        BlockServiceType.OFFERWALL -> {
            this.offerwall.configView
        }

        BlockServiceType.ROULETTE -> {
            when (blockProductType) {
                BlockProductType.ROULETTE -> this.roulette.configView
                BlockProductType.OFFERWALL -> this.roulette.offerwall.configView
                else -> null
            } ?: this.roulette.configView
        }
    }

    /**
     * Same selection rule as getBannerViewProperty, applied to headerView.
     */
    fun getHeaderViewProperty(
        blockProductType: BlockProductType? = null,
        blockServiceType: BlockServiceType
    ): HeaderViewSetting? = when (blockServiceType) {
        BlockServiceType.OFFERWALL -> {
            this.offerwall.headerView
        }

        BlockServiceType.ROULETTE -> {
            when (blockProductType) {
                BlockProductType.ROULETTE -> this.roulette.headerView
                BlockProductType.OFFERWALL -> this.roulette.offerwall.headerView
                else -> null
            } ?: this.roulette.headerView
        }
    }

    /**
     * Re-read from the repository on each access rather than cached here, so it reflects the
     * latest stored entity.
     */
    val offerwall: OfferwallSetting
        get() = this.repository.blockRemoteSetting.offerwallSetting

    val roulette: RouletteSetting
        get() = this.repository.blockRemoteSetting.rouletteSetting
}
