/*
 * Loads and keeps the remote block settings, remote version and SDK version for one block session
 * type, each type with its own stored bucket. retrieve wraps the context and type in a BucketParam
 * and passes it to the matching subclass's companion create. BaseBucketConfig reads storage once
 * while it is constructed. Callers then check needUpdate against a remote version, save new
 * settings with update, and record versions with updateVersion.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.model.remote.entity.BlockSettingEntity
import com.zenrovel.cashblock.domain.support.idiom.SingletonParamHolder
import com.google.gson.Gson

internal object BucketConfigFactory {

    fun retrieve(
        blockContext: Context,
        blockSessionType: BlockSessionType
    ): BaseBucketConfig {
        val param = BucketParam(
            blockContext = blockContext,
            blockSessionType = blockSessionType,
        )
        // The when has no else branch, so it must cover every BlockSessionType. A new constant
        // will not compile until it gets a branch here. LINE_NEWS goes to NewsADCashBucketConfig.
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> RouletteBucketConfig.create(param)
            BlockSessionType.OFFERWALL -> OfferwallBucketConfig.create(param)
            BlockSessionType.CASH_BOX -> CashBoxBucketConfig.create(param)
            BlockSessionType.FEED_CONTENT -> FeedContentBucketConfig.create(param)
            BlockSessionType.REWARD_CONTENT -> RewardContentBucketConfig.create(param)
            BlockSessionType.LINE_NEWS -> NewsADCashBucketConfig.create(param)
            BlockSessionType.ADCASH -> ADCashBucketConfig.create(param)
        }
    }

    // region [BucketConfig]
    internal data class BucketParam(
        val blockContext: Context,
        val blockSessionType: BlockSessionType
    )

    abstract class BaseBucketConfig(private val bucketParam: BucketParam) {
        private val sourceName by lazy { bucketParam.blockSessionType.name }
        /**
         * Although lazy, storage is first touched in init, so it is opened during construction. It
         * is keyed by context and session type, so each type reads its own stored values.
         */
        private val bucketStorage by lazy {
            BucketStorageFactory.retrieve(
                bucketParam.blockContext,
                bucketParam.blockSessionType
            )
        }

        private var _version: Long = 0L
        val version: Long
            get() = _version

        private var _sdkVersion: Int = 0
        val sdkVersion: Int
            get() = _sdkVersion

        private var _blockRemoteSetting: BlockSettingEntity? = null
        /**
         * Never yields null. While nothing is loaded, each access returns a new default entity
         * that is not kept.
         */
        val blockRemoteSetting: BlockSettingEntity
            get() = _blockRemoteSetting ?: BlockSettingEntity()

        /**
         * A parse failure falls back to a default entity. A null result from Gson, such as for
         * missing stored JSON, is left null and covered by the getter's default.
         */
        init {
            _version = bucketStorage.version
            _sdkVersion = bucketStorage.sdkVersion
            runCatching {
                _blockRemoteSetting = Gson().fromJson(
                    bucketStorage.blockSettings,
                    BlockSettingEntity::class.java
                )
            }.onFailure {
                _blockRemoteSetting = BlockSettingEntity()
            }
        }

        // stored settings are stale when never saved, from another remote version or another SDK version (31)
        fun needUpdate(version: Long): Boolean {
            // Worked cases: stored 0 gives true; stored 5, remote 5 and SDK 31 gives false; stored
            // 5 and remote 6 gives true; stored 5, remote 5 and SDK 30 gives true.
            return _version == 0L || _version != version || _sdkVersion != 31
        }

        /**
         * The in-memory setting is replaced only after the storage write succeeds, so memory never
         * holds settings that failed to save. Any exception from serializing or writing makes this
         * return false. Versions are not touched here, so callers record them with updateVersion.
         */
        fun update(blockSetting: BlockSettingEntity): Boolean {
            val result = runCatching {
                bucketStorage.update(
                    blockSetting = Gson().toJson(blockSetting),
                )
            }
            if (result.isSuccess) {
                _blockRemoteSetting = blockSetting
            }
            return result.isSuccess
        }

        /**
         * Each non-null argument is set in memory and then written to storage on its own, and a
         * null argument leaves its value unchanged. Nothing here catches storage errors, so a
         * failed write is thrown after the field has already changed.
         */
        fun updateVersion(
            remoteVersion: Long? = null,
            sdkVersion: Int? = null
        ) {
            if (remoteVersion != null) {
                _version = remoteVersion
                bucketStorage.update(
                    settingVersion = _version,
                )
            }
            if (sdkVersion != null) {
                _sdkVersion = sdkVersion
                bucketStorage.update(
                    sdkVersion = _sdkVersion
                )
            }
        }
    }
    // endregion [BucketConfig]

    // region [Config]
    internal class RouletteBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        /**
         * Each subclass adds only a companion holder built from its own constructor reference, so
         * each session type has a separate holder.
         */
        companion object : SingletonParamHolder<RouletteBucketConfig, BucketParam>(::RouletteBucketConfig)
    }

    internal class OfferwallBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<OfferwallBucketConfig, BucketParam>(::OfferwallBucketConfig)
    }

    internal class CashBoxBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<CashBoxBucketConfig, BucketParam>(::CashBoxBucketConfig)
    }

    internal class FeedContentBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<FeedContentBucketConfig, BucketParam>(::FeedContentBucketConfig)
    }

    internal class RewardContentBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<RewardContentBucketConfig, BucketParam>(::RewardContentBucketConfig)
    }

    internal class ADCashBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<ADCashBucketConfig, BucketParam>(::ADCashBucketConfig)
    }

    internal class NewsADCashBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object : SingletonParamHolder<NewsADCashBucketConfig, BucketParam>(::NewsADCashBucketConfig)
    }
    // endregion [Config]
}
