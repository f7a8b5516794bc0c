/*
 * Supplies native overlay settings from the remote config for one unit id. Each public method
 * returns an Rx type that first runs a remote config update, then reads one key, falling back to a
 * default. Update errors are swallowed, so each read still runs against whatever values the config
 * already holds. None of the values are cached here. Every subscription triggers a new update and
 * a new read.
 */
package com.zenvitec.selberen.benefit.nativead.infrastructure

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.dagger.base.qualifier.UnitId
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.config.RemoteConfig
import io.reactivex.Completable
import io.reactivex.Single

internal class NativeRemoteConfig(@param:UnitId private val unitId: String) : RemoteConfigRepository {

    /**
     * Looked up through SelbeRenBenefitBase on every access, so the update and the later read both
     * go to the config returned for this unitId at that moment.
     */
    private val remoteConfig: RemoteConfig
        get() = SelbeRenBenefitBase.getInstance().getRemoteConfig(unitId)

    // Update failures are logged and ignored so the cached values are still used.
    private fun updateSafely(): Completable =
        remoteConfig.update()
            .onErrorResumeNext { t: Throwable ->
                BuzzLog.e(TAG, "Remote config update error: $t")
                // Completing instead of propagating the error lets the andThen chain in each
                // getter go on to read the value.
                Completable.complete()
            }

    /**
     * The value is read inside Single.create, so it is taken on subscription after the update,
     * defaulting to false when the key is absent.
     */
    override fun isAutoRefreshEnabled(): Single<Boolean> =
        updateSafely().andThen(
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(remoteConfig.getBoolean("selberen_native_auto_refresh_enabled", false))
            },
        )

    /**
     * fromCallable defers the read until the update completes. The enabled flag defaults to true.
     */
    override fun isAlmeLinEnabled(): Single<Boolean> =
        updateSafely()
            .andThen(
                Single.fromCallable<Boolean> {
                    remoteConfig.getBoolean(
                        KEY_REMOTE_CONFIG_NATIVE_OVERLAY_ENABLED,
                        DEFAULT_IS_NATIVE_OVERLAY_ENABLED,
                    )
                },
            )

    /**
     * The config stores the interval as a long, and toInt keeps only its low 32 bits. The default
     * is 60 seconds.
     */
    override fun almeLinDisplayIntervalSec(): Single<Int> =
        updateSafely()
            .andThen(
                Single.fromCallable<Int> {
                    remoteConfig.getLong(
                        KEY_REMOTE_CONFIG_NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC,
                        DEFAULT_NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC.toLong(),
                    ).toInt()
                },
            )

    /**
     * Returned as the raw string, so parsing is left to the caller. The default "[]" is an empty
     * JSON array.
     */
    override fun almeLinOffRevenueTypesJsonArrayString(): Single<String> =
        updateSafely()
            .andThen(
                Single.fromCallable<String> {
                    remoteConfig.getString(
                        KEY_REMOTE_CONFIG_NATIVE_OVERLAY_OFF_REVENUE_TYPES,
                        DEFAULT_NATIVE_OVERLAY_OFF_REVENUE_TYPES,
                    )
                },
            )

    companion object {
        private const val TAG = "NativeRemoteConfig"
        private const val KEY_REMOTE_CONFIG_NATIVE_OVERLAY_ENABLED = "selberen_native_overlay_enabled"
        private const val KEY_REMOTE_CONFIG_NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC = "selberen_native_overlay_display_interval_sec"
        private const val KEY_REMOTE_CONFIG_NATIVE_OVERLAY_OFF_REVENUE_TYPES = "selberen_native_overlay_off_revenue_types"
        private const val DEFAULT_NATIVE_OVERLAY_OFF_REVENUE_TYPES = "[]"
        // Public so that other code can use the same fallback values as these getters.
        const val DEFAULT_IS_NATIVE_OVERLAY_ENABLED = true
        const val DEFAULT_NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC = 60
    }
}
