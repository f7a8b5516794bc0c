/*
 * Supplies pop tuning values read from a per-unit remote config, plus a cached copy of the unit's
 * benefit settings, through a process-wide singleton. init stores the unit ID and calls update,
 * which refreshes the remote config and fetches the settings asynchronously, storing the settings
 * once they arrive. Until init has run, every getter returns a fixed default. After that, each
 * getter reads its remote key and uses the same default as the fallback. Keys measured in minutes
 * are converted to milliseconds before they are returned.
 */
package com.zenvitec.selberen.benefit.pop.util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.unit.model.BenefitSettings
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.config.RemoteConfig

class PopRemoteConfig private constructor() {

    private val TAG: String = "PopRemoteConfig"

    private lateinit var unitId: String
    /**
     * This is looked up again on every access, so it only works once unitId has been assigned.
     */
    private val remoteConfig: RemoteConfig
        get() = SelbeRenBenefitBase.getInstance().getRemoteConfig(unitId)

    private val disposables = CompositeDisposable()
    /**
     * This stays null until the first successful fetch, and getBenefitSettings hands out a fresh
     * default instance in the meantime.
     */
    private var benefitSettings: BenefitSettings? = null

    private fun isInitialized(): Boolean = ::unitId.isInitialized
    fun getBaseReward(baseReward: Int): Int {
        if (!isInitialized()) return baseReward
        // The product is rounded half to even, so a base of 15 with a multiplier of 1.5 gives
        // 22.5, which becomes 22.
        return Math.rint(baseReward * remoteConfig.getDouble(BASE_REWARD_MULTIPLIER, 1.0)).toInt()
    }

    fun getBenefitSettings(): BenefitSettings = benefitSettings ?: BenefitSettings()
    fun getCustomPreviewMessageEnabled(): Boolean {
        if (!isInitialized()) return false
        return remoteConfig.getBoolean(CUSTOM_PREVIEW_MESSAGE_ENABLED, false)
    }

    fun getPopFrequencyMaxInterval(): Long {
        if (!isInitialized()) return 0
        return remoteConfig.getLong(FREQUENCY_MAX_INTERVAL_MIN, 0L) * 60 * 1000 // convert min to milli-sec
    }

    fun getPopFrequencyMinAdsCount(): Long {
        if (!isInitialized()) return 0
        return remoteConfig.getLong(FREQUENCY_MIN_ADS_COUNT, 0L)
    }

    fun getPopFrequencyMinInterval(): Long {
        if (!isInitialized()) return 0
        return remoteConfig.getLong(FREQUENCY_MIN_INTERVAL_MIN, 0L) * 60 * 1000 // convert min to milli-sec
    }

    fun getPopTutorialUrl(): String {
        if (!isInitialized()) return ""
        return remoteConfig.getString(
            POP_TUTORIAL_URL,
            ""
        )
    }

    /**
     * The default arrives in milliseconds, is reduced to whole minutes for the lookup and is then
     * scaled back, so a default of 90000 falls back to 1 minute and returns 60000.
     */
    fun getPreviewInterval(defaultValueInMillis: Long): Long {
        if (!isInitialized()) return defaultValueInMillis
        return remoteConfig.getLong(
            SELBEREN_POP_PREVIEW_INTERVAL_MIN,
            defaultValueInMillis / 60000
        ) * 60000
    }

    /**
     * This must run before any getter returns remote values, and calling it again switches the
     * unit and refreshes.
     */
    fun init(unitId: String) {
        this.unitId = unitId
        update()
    }

    fun update() {
        if (!isInitialized()) return
        // The refresh happens when the config reports it is due or when settings have never
        // loaded, so a failed fetch is retried on the next call.
        if (remoteConfig.isUpdateRequired() || benefitSettings == null) {
            // The result is observed on the main thread, and the subscription is kept in
            // disposables.
            remoteConfig.update()
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    BuzzLog.e(TAG, it)
                })
                .apply { disposables.add(this) }

            // This fetch runs independently of the config refresh, and a failure keeps whatever
            // settings were stored before.
            SelbeRenBenefitBase.getInstance().benefitBaseComponent.unitManager()
                .fetchBenefitSettings(unitId)
                .doOnSuccess {
                    benefitSettings = it
                }
                .doOnError {
                    BuzzLog.e(TAG, "Failure to fetch unit Settings", it)
                }
                .subscribe({

                }, {
                    BuzzLog.e(TAG, it)
                })
                .apply { disposables.add(this) }
        }
    }

    companion object {
        private const val BASE_REWARD_MULTIPLIER = "selberen_pop_base_reward_multiplier"
        private const val SELBEREN_POP_PREVIEW_INTERVAL_MIN = "selberen_pop_preview_interval_min"
        private const val CUSTOM_PREVIEW_MESSAGE_ENABLED = "selberen_pop_custom_preview_message_enabled"
        private const val FREQUENCY_MAX_INTERVAL_MIN = "selberen_pop_frequency_max_interval_min"
        private const val FREQUENCY_MIN_ADS_COUNT = "selberen_pop_frequency_min_ads_count"
        private const val FREQUENCY_MIN_INTERVAL_MIN = "selberen_pop_frequency_min_interval_min"
        private const val POP_TUTORIAL_URL = "selberen_pop_tutorial_url"
        const val DEFAULT_PROMOTION_POP_FIRST_SHOW_THRESHOLD = 3L
        const val DEFAULT_PROMOTION_POP_SHOW_INTERVAL = 5L

        /**
         * Volatile makes an instance set by setInstance visible to other threads, and setInstance
         * replaces whatever getInstance returns.
         */
        @Volatile
        private var instance: PopRemoteConfig? = null

        @JvmStatic
        fun setInstance(popRemoteConfig: PopRemoteConfig) {
            instance = popRemoteConfig
        }

        @JvmStatic
        fun getInstance(): PopRemoteConfig {
            // The instance is created lazily under a lock, so concurrent first calls share one
            // object.
            return synchronized(this) {
                instance ?: PopRemoteConfig().also { instance = it }
            }
        }
    }
}
