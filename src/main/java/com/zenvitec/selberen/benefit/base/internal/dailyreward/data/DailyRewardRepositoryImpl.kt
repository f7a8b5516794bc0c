/*
 * Serves the daily reward from a memory slot, then a same-day disk copy, then the network, using
 * the local and remote sources in that order. A network response is written to disk only when it
 * is attended, so a later read on the same day can skip the network. The do-not-show-today
 * timestamp is passed straight through to the local source.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.data

import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.local.CachedDailyReward
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository
import io.reactivex.Single

internal class DailyRewardRepositoryImpl(
        private val localDataSource: LocalDailyRewardDataSource,
        private val remoteDataSource: RemoteDailyRewardDataSource,
) : DailyRewardRepository {
    @Suppress("RedundantIf")
    override fun fetchDailyReward(): Single<DailyReward> = remoteDataSource
            .fetchDailyReward()
            .flatMap { dailyReward ->
                // 성공 응답만 캐싱
                if (dailyReward.entryPoint.isAttended) {
                    CachedDailyReward(dailyReward)
                            .also { localDataSource.setDiskCachedDailyReward(it) }
                }

                Single.just(dailyReward)
            }

    /**
     * A disk copy saved on an earlier day, or under a different default time zone, fails isValid
     * and is skipped, so the call falls through to fetchDailyReward.
     */
    override fun getDailyReward(): Single<DailyReward> = localDataSource
            .getMemoryCachedDailyReward()
            ?.let { Single.just(it) }
            ?: localDataSource
                    .getDiskCachedDailyReward()
                    ?.takeIf { it.isValid() }
                    ?.let { Single.just(it.dailyReward) }
            ?: fetchDailyReward()

    override fun getDoNotShowTodayCheckedTimestamp(): Long = localDataSource.getDoNotShowTodayCheckedTimestamp()

    override fun setDoNotShowTodayCheckedTimestamp(checkedTimestamp: Long) {
        localDataSource.setDoNotShowTodayCheckedTimestamp(checkedTimestamp)
    }

    /**
     * Checks only the disk copy, with the same same-day rule as getDailyReward; the memory slot is
     * not consulted.
     */
    override fun hasDailyRewardCache(): Boolean {
        val cachedDailyReward = localDataSource.getDiskCachedDailyReward()
        return cachedDailyReward != null && cachedDailyReward.isValid()
    }

    override fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward> =
            remoteDataSource.requestDailyRewardAttendance(rewardPath)
                    .flatMap { dailyReward ->
                        // 성공 응답만 캐싱
                        if (dailyReward.entryPoint.isAttended) {
                            CachedDailyReward(dailyReward)
                                .also { localDataSource.setDiskCachedDailyReward(it) }
                        }

                        Single.just(dailyReward)
                    }
}
