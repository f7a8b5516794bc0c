/*
 * Keeps one daily-reward state holder per unit id and exposes the latest DailyReward as LiveData.
 * loadDailyReward and requestAttendance go through use cases to the repository, stamp
 * lastSuccessResponseTimestamp on success, and post the reward, or null on error, to the main
 * looper before passing the result or error on. requestAttendance needs a reward already in the
 * LiveData. isCacheExpired and isCheckInAvailable both reduce a stored millisecond timestamp to
 * whether it falls on today.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.presentation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvitec.selberen.benefit.base.internal.dailyreward.di.DailyRewardProvider
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase.FetchDailyRewardUseCase
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase.GetDailyRewardUseCase
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase.GetDoNotShowTodayCheckedTimestampUseCase
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase.HasDailyRewardCacheUseCase
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase.RequestDailyRewardAttendanceUseCase
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase.SetDoNotShowTodayCheckedTimestampUseCase
import com.zenvitec.selberen.benefit.core.ad.AdError
import io.reactivex.Single

import java.util.Calendar
import java.util.Date

internal class DailyRewardService(unitId: String) {
    companion object {
        private val instanceMap = mutableMapOf<String, DailyRewardService>()

        /**
         * Creates the service on the first request for a unit id and returns that same instance on
         * every later call with that id.
         */
        fun getInstance(unitId: String): DailyRewardService {
            if (!instanceMap.containsKey(unitId)) {
                instanceMap[unitId] = DailyRewardService(unitId)
            }

            return instanceMap[unitId] as DailyRewardService
        }

        // True when the timestamp lies in the future or on a different calendar day than now.
        private fun isNotToday(requestTimestamp: Long): Boolean {
            val now = System.currentTimeMillis()

            // A timestamp at or after now counts as not today, even when it is later the same day.
            if (requestTimestamp >= now) return true

            val today = Calendar.getInstance().also { it.time = Date(now) }
            val requestDay = Calendar.getInstance().also { it.time = Date(requestTimestamp) }
            // Compares year and day of year in the default time zone; e.g. the initial
            // lastSuccessResponseTimestamp of 0 falls in 1970 and yields true, and 23:59 versus
            // 00:01 the next day differ in DAY_OF_YEAR.
            return today.get(Calendar.YEAR) != requestDay.get(Calendar.YEAR) ||
                today.get(Calendar.DAY_OF_YEAR) != requestDay.get(Calendar.DAY_OF_YEAR)
        }
    }

    /**
     * Holds the most recent reward, or null after a failed call; written only from runnables
     * posted to the main looper.
     */
    private val dailyRewardData = MutableLiveData<DailyReward?>()

    val dailyReward: LiveData<DailyReward?>
        get() = dailyRewardData

    var lastSuccessResponseTimestamp: Long = 0L

    fun hasDailyRewardCache() = hasDailyRewardCacheUseCase()

    fun isCacheExpired() = isNotToday(lastSuccessResponseTimestamp)

    /**
     * True unless the stored do-not-show timestamp falls earlier today.
     */
    fun isCheckInAvailable() = isNotToday(getDoNotShowTodayCheckedTimestampUseCase())

    fun doNotShowTodayChecked(checkedTimestamp: Long) {
        setDoNotShowTodayCheckedTimestampUseCase(checkedTimestamp)
    }

    fun loadDailyReward(): Single<DailyReward> {
        return getDailyRewardUseCase()
            .flatMap { dailyReward ->
                lastSuccessResponseTimestamp = System.currentTimeMillis()
                // LiveData.value may only be set on the main thread and the Single may emit
                // elsewhere, so the update is posted and can land after the Single has already
                // emitted downstream.
                Handler(Looper.getMainLooper()).post {
                    dailyRewardData.value = dailyReward
                }
                Single.just(dailyReward)
            }
            .onErrorResumeNext { throwable ->
                Handler(Looper.getMainLooper()).post {
                    dailyRewardData.value = null
                }
                // Clears the LiveData, then rethrows the original error so subscribers still see
                // the failure.
                Single.error<DailyReward>(throwable)
            }
    }

    fun requestAttendance(): Single<DailyReward> {
        // Without a reward in the LiveData, or without an entry point or rewardCallback, this
        // fails at once with NOT_INITIALIZED and makes no request; a loadDailyReward result whose
        // post has not yet run counts as missing.
        val rewardCallback = dailyReward.value?.entryPoint?.rewardCallback ?: return Single.error(
            AdError(
                AdError.AdErrorType.NOT_INITIALIZED,
            ),
        )

        return requestDailyRewardAttendanceUseCase(rewardCallback)
            .flatMap { dailyReward ->
                lastSuccessResponseTimestamp = System.currentTimeMillis()
                Handler(Looper.getMainLooper()).post {
                    dailyRewardData.value = dailyReward
                }
                Single.just(dailyReward)
            }
            .onErrorResumeNext { throwable ->
                Handler(Looper.getMainLooper()).post {
                    dailyRewardData.value = null
                }
                Single.error<DailyReward>(throwable)
            }
    }

    private val getDailyRewardUseCase: GetDailyRewardUseCase
    private val hasDailyRewardCacheUseCase: HasDailyRewardCacheUseCase
    private val requestDailyRewardAttendanceUseCase: RequestDailyRewardAttendanceUseCase
    private val getDoNotShowTodayCheckedTimestampUseCase: GetDoNotShowTodayCheckedTimestampUseCase
    private val setDoNotShowTodayCheckedTimestampUseCase: SetDoNotShowTodayCheckedTimestampUseCase

    init {
        // Every use case built here shares this one repository, looked up by the unit id.
        val dailyRewardRepository = DailyRewardProvider.getDailyRewardRepository(unitId)
        FetchDailyRewardUseCase(dailyRewardRepository)
        getDailyRewardUseCase = GetDailyRewardUseCase(dailyRewardRepository)
        hasDailyRewardCacheUseCase = HasDailyRewardCacheUseCase(dailyRewardRepository)
        requestDailyRewardAttendanceUseCase = RequestDailyRewardAttendanceUseCase(
            dailyRewardRepository,
        )
        getDoNotShowTodayCheckedTimestampUseCase = GetDoNotShowTodayCheckedTimestampUseCase(
            dailyRewardRepository,
        )
        setDoNotShowTodayCheckedTimestampUseCase = SetDoNotShowTodayCheckedTimestampUseCase(
            dailyRewardRepository,
        )
    }
}
