/*
 * Gives one block session a read-only view of its remote configuration, fetched lazily from
 * BucketConfigFactory for this context and session type. Each property re-reads that single config
 * object on every access, and the session type picks which section it returns. Sessions with no
 * matching section get a freshly built default setting. Sync state and syncing go through
 * BucketSynchronizer. Once loaded, bucketConfig stays fixed for this Bucket's lifetime, because
 * synchronization does not reset it.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.basement.block.BlockProductType as BlockUnitType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.remote.entity.item.AppPropertySetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.BannerViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.ConfigViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.FeedContentSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.HeaderViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.OfferwallSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RewardContentSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RouletteSetting

internal class Bucket(val blockContext: Context, val blockSessionType: BlockSessionType) {

    /**
     * Resolved on the first property access and kept, so every later getter reads this same
     * object.
     */
    private val bucketConfig by lazy { BucketConfigFactory.retrieve(blockContext, blockSessionType) }

    // AppInfoSetting
    val appAllowAdidChangePopup: Boolean
        get() = bucketConfig.blockRemoteSetting.appInfoSetting.allowAdidChangePopup

    val appAllowAgeVerification: Boolean
        get() = bucketConfig.blockRemoteSetting.appInfoSetting.allowAgeVerification

    val appCompanyName: String
        get() = bucketConfig.blockRemoteSetting.appInfoSetting.appCompanyName

    val appName: String
        get() = bucketConfig.blockRemoteSetting.appInfoSetting.appName

    val appStoreUrl: String
        get() = bucketConfig.blockRemoteSetting.appInfoSetting.appStoreUrl

    // AppPropertySetting
    val appProperty: AppPropertySetting
        get() = bucketConfig.blockRemoteSetting.appPropertySetting

    /**
     * Routes by session, then by product. In a ROULETTE session, an OFFERWALL product uses the
     * roulette's nested offerwall view, and any other product uses the roulette's own view. An
     * OFFERWALL session uses the offerwall section, and every other session gets a new default.
     * The when has no else, so the compiler requires a branch here for any new session type.
     */
    fun getBlockConfigProperty(blockUnitType: BlockUnitType): ConfigViewSetting {
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> when (blockUnitType) {
                // The roulette getter holds ROULETTE here, so this reads
                // rouletteSetting.offerwall.configView.
                BlockUnitType.OFFERWALL -> this@Bucket.roulette.offerwall.configView
                else -> this@Bucket.roulette.configView
            }

            // Through the offerwall getter below, which returns offerwallSetting for this session.
            BlockSessionType.OFFERWALL -> this@Bucket.offerwall.configView
            BlockSessionType.FEED_CONTENT -> ConfigViewSetting()
            BlockSessionType.REWARD_CONTENT -> ConfigViewSetting()
            BlockSessionType.CASH_BOX -> ConfigViewSetting()
            BlockSessionType.ADCASH -> ConfigViewSetting()
            BlockSessionType.LINE_NEWS -> ConfigViewSetting()
        }
    }

    /**
     * Same session and product routing as getBlockConfigProperty, applied to the header view.
     */
    fun getBlockHeaderProperty(blockUnitType: BlockUnitType): HeaderViewSetting {
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> when (blockUnitType) {
                BlockUnitType.OFFERWALL -> this@Bucket.roulette.offerwall.headerView
                else -> this@Bucket.roulette.headerView
            }

            BlockSessionType.OFFERWALL -> this@Bucket.offerwall.headerView
            BlockSessionType.FEED_CONTENT -> HeaderViewSetting()
            BlockSessionType.REWARD_CONTENT -> HeaderViewSetting()
            BlockSessionType.CASH_BOX -> HeaderViewSetting()
            BlockSessionType.ADCASH -> HeaderViewSetting()
            BlockSessionType.LINE_NEWS -> HeaderViewSetting()
        }
    }

    /**
     * Same routing again, applied to the banner view.
     */
    fun getBlockBannerProperty(blockUnitType: BlockUnitType): BannerViewSetting {
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> when (blockUnitType) {
                BlockUnitType.OFFERWALL -> this@Bucket.roulette.offerwall.bannerView
                else -> this@Bucket.roulette.bannerView
            }

            BlockSessionType.OFFERWALL -> this@Bucket.offerwall.bannerView
            BlockSessionType.FEED_CONTENT -> BannerViewSetting()
            BlockSessionType.REWARD_CONTENT -> BannerViewSetting()
            BlockSessionType.CASH_BOX -> BannerViewSetting()
            BlockSessionType.ADCASH -> BannerViewSetting()
            BlockSessionType.LINE_NEWS -> BannerViewSetting()
        }
    }

    /**
     * A ROULETTE session uses the feed settings nested in the roulette section, while FEED_CONTENT
     * uses the top-level section.
     */
    val feedContent: FeedContentSetting
        get() = when (blockSessionType) {
            BlockSessionType.ROULETTE -> bucketConfig.blockRemoteSetting.rouletteSetting.feedContent
            BlockSessionType.FEED_CONTENT -> bucketConfig.blockRemoteSetting.feedContentSetting
            else -> FeedContentSetting()
        }

    /**
     * Outside ROULETTE and OFFERWALL, a new OfferwallSetting is built on every read.
     */
    val offerwall: OfferwallSetting
        get() = when (blockSessionType) {
            BlockSessionType.ROULETTE -> bucketConfig.blockRemoteSetting.rouletteSetting.offerwall
            BlockSessionType.OFFERWALL -> bucketConfig.blockRemoteSetting.offerwallSetting
            else -> OfferwallSetting()
        }

    /**
     * Follows the same pattern: the nested roulette copy, the top-level section, or a new default.
     */
    val rewardContent: RewardContentSetting
        get() = when (blockSessionType) {
            BlockSessionType.ROULETTE -> bucketConfig.blockRemoteSetting.rouletteSetting.rewardContent
            BlockSessionType.REWARD_CONTENT -> bucketConfig.blockRemoteSetting.rewardContentSetting
            else -> RewardContentSetting()
        }

    /**
     * The view-property methods read this only in ROULETTE, so they never see the default.
     */
    val roulette: RouletteSetting
        get() = when (blockSessionType) {
            BlockSessionType.ROULETTE -> bucketConfig.blockRemoteSetting.rouletteSetting
            else -> RouletteSetting()
        }

    /**
     * Asks BucketSynchronizer on every read instead of reading bucketConfig, so it does not
     * trigger the lazy load.
     */
    val isSynchronized: Boolean
        get() = BucketSynchronizer.isSynced(blockContext, blockSessionType)

    /**
     * Passes this bucket's context but not blockSessionType, and forwards the caller's callback
     * unchanged.
     */
    fun synchronization(blockConfig: IBlockConfig, synchronized: (Boolean) -> Unit) {
        BucketSynchronizer.synchronization(blockContext, blockConfig, synchronized)
    }
}
