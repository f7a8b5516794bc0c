/*
 * Persists remote settings for each block session type in SharedPreferences. retrieve maps a
 * session type to a storage object. Every storage class extends one base class, which names its
 * preference file after the subclass's session type. The base class exposes a settings string that
 * defaults to {}, an SDK version and a settings version. Callers write through update and read
 * back through the three getters. Each type has its own file, so values for one type never mix
 * with another's.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

internal object BucketStorageFactory {

    /**
     * The when has no else branch, so adding a session type constant stops this from compiling
     * until a storage is mapped for it.
     */
    fun retrieve(blockContext: Context, blockSessionType: BlockSessionType): BaseBucketStorageFactory {
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> RouletteBucketStorage.instance(blockContext)
            BlockSessionType.OFFERWALL -> OfferwallBucketStorage.instance(blockContext)
            BlockSessionType.CASH_BOX -> CashBoxBucketStorage.instance(blockContext)
            BlockSessionType.FEED_CONTENT -> FeedContentBucketStorage.instance(blockContext)
            BlockSessionType.REWARD_CONTENT -> RewardContentBucketStorage.instance(blockContext)
            // ADCASH and LINE_NEWS call the constructor directly instead of instance(), so each
            // call yields a new object. Each still reads the same file for its type, because the
            // file name depends only on the session type.
            BlockSessionType.ADCASH -> ADCashBucketStorage(blockContext)
            BlockSessionType.LINE_NEWS -> NewsADCashBucketStorage(blockContext)
        }
    }

    internal abstract class BaseBucketStorageFactory(private val blockContext: Context) {
        private val innerPreferenceName = "cash-block:preference:remote-setting"

        /**
         * This must be lazy because blockSessionType is abstract and is assigned in the subclass
         * initializer, which runs after this base constructor; an eager read here would see null.
         * For ROULETTE the file is "cash-block:preference:remote-setting:ROULETTE".
         */
        private val preferences: SharedPreferences by lazy {
            blockContext.getSharedPreferences("$innerPreferenceName:${this.blockSessionType.name}", Context.MODE_PRIVATE)
        }

        private val sourceName by lazy {
            blockSessionType.name
        }

        abstract val blockSessionType: BlockSessionType

        private val VERSION = "version"
        private fun setVersion(value: Long) {
            val editor = preferences.edit()
            editor.putLong(VERSION, value)
            editor.apply()
        }

        private val SDK_VERSION = "sdk:version"
        private fun setSdkVersion(value: Int) {
            val editor = preferences.edit()
            editor.putInt(SDK_VERSION, value)
            editor.apply()
        }

        private val BLOCK_SETTING = "block:setting"
        private fun setBlockSettings(value: String) {
            val editor = preferences.edit()
            editor.putString(BLOCK_SETTING, value)
            editor.apply()
        }

        /**
         * Missing keys fall back to "{}", 0 and 0L, so a never-written storage reads an empty
         * object and version zero.
         */
        val blockSettings: String get() = preferences.getString(BLOCK_SETTING, "{}") ?: "{}"
        val sdkVersion: Int get() = preferences.getInt(SDK_VERSION, 0)
        val version: Long get() = preferences.getLong(VERSION, 0L)

        /**
         * A null argument leaves that stored value untouched, so update(settingVersion = 5L)
         * changes only version. Each present value goes through its own editor and apply, so the
         * writes are separate edits rather than one atomic change.
         */
        fun update(sdkVersion: Int? = null, settingVersion: Long? = null, blockSetting: String? = null) {
            sdkVersion?.let { setSdkVersion(it) }
            settingVersion?.let { setVersion(it) }
            blockSetting?.let { setBlockSettings(it) }
        }
    }

    internal class RouletteBucketStorage(private val storageContext: Context) : BaseBucketStorageFactory(storageContext) {
        companion object : SingletonContextHolder<RouletteBucketStorage>(creator = ::RouletteBucketStorage)

        override val blockSessionType: BlockSessionType = BlockSessionType.ROULETTE
    }

    internal class OfferwallBucketStorage(private val storageContext: Context) : BaseBucketStorageFactory(storageContext) {
        companion object : SingletonContextHolder<OfferwallBucketStorage>(creator = ::OfferwallBucketStorage)

        override val blockSessionType: BlockSessionType = BlockSessionType.OFFERWALL
    }

    internal class CashBoxBucketStorage(private val storageContext: Context) : BaseBucketStorageFactory(storageContext) {
        companion object : SingletonContextHolder<CashBoxBucketStorage>(creator = ::CashBoxBucketStorage)

        override val blockSessionType: BlockSessionType = BlockSessionType.CASH_BOX
    }

    internal class FeedContentBucketStorage(private val storageContext: Context) : BaseBucketStorageFactory(storageContext) {
        companion object : SingletonContextHolder<FeedContentBucketStorage>(creator = ::FeedContentBucketStorage)

        override val blockSessionType: BlockSessionType = BlockSessionType.FEED_CONTENT
    }

    internal class RewardContentBucketStorage(private val storageContext: Context) : BaseBucketStorageFactory(storageContext) {
        companion object : SingletonContextHolder<RewardContentBucketStorage>(creator = ::RewardContentBucketStorage)

        override val blockSessionType: BlockSessionType = BlockSessionType.REWARD_CONTENT
    }

    internal class ADCashBucketStorage(private val storageContext: Context) : BaseBucketStorageFactory(storageContext) {
        companion object : SingletonContextHolder<ADCashBucketStorage>(creator = ::ADCashBucketStorage)

        override val blockSessionType: BlockSessionType = BlockSessionType.ADCASH
    }

    internal class NewsADCashBucketStorage(private val storageContext: Context) : BaseBucketStorageFactory(storageContext) {
        companion object : SingletonContextHolder<NewsADCashBucketStorage>(creator = ::NewsADCashBucketStorage)

        override val blockSessionType: BlockSessionType = BlockSessionType.LINE_NEWS
    }
}
