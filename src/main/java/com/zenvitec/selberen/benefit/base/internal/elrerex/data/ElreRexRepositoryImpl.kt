/*
 * Builds and updates a daily-attendance progress view from remote calls, a local tutorial flag and
 * two in-memory caches. getElreRexUnit fetches the unit id once and reuses it, and every other
 * remote call is made with that id. getElreRexDetail turns the server's per-day integers into a
 * list of states and stores the result in cachedDetail. requestAttendance and requestRevival patch
 * that cached detail with the server's reply instead of fetching it again, so the detail must be
 * loaded before either is called. Both caches are plain vars with no synchronization.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data

import com.zenvitec.selberen.benefit.base.internal.elrerex.data.local.LocalDataSource
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.HorizontalFeed
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexAlreadyRewardedError
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexState
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexUnit
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.repository.ElreRexRepository
import retrofit2.HttpException

internal class ElreRexRepositoryImpl(
    private val localDataSource: LocalDataSource,
    remoteElreRexSource: RemoteDataSource,
) : ElreRexRepository {
    private val remoteDataSource: RemoteDataSource = remoteElreRexSource

    /**
     * Set on the first successful getElreRexUnit and never cleared here, so the unit id is
     * requested again only while earlier attempts have failed.
     */
    private var cachedUnit: ElreRexUnit? = null
    /**
     * Written by getElreRexDetail and replaced by each successful attendance or revival, and null
     * until the detail has been loaded once.
     */
    private var cachedDetail: ElreRexDetail? = null

    override suspend fun getElreRexEntry(): ElreRexEntry {
        return remoteDataSource.fetchElreRexEntry()
    }

    override suspend fun getElreRexDetail(): ElreRexDetail {
        // getElreRexUnit runs first, so loading the detail may also cost a unit request on first
        // use.
        val remoteUnit = remoteDataSource.fetchElreRexDetail(getElreRexUnit().unitId)

        // The current day is the count of reported entries, and the last entry stands for today:
        // for [1, 0, 0], today is 3 and index 2 is today.
        val today = remoteUnit.participatedDays.size
        val participatedDays = remoteUnit.participatedDays
        val maxParticipateDays = remoteUnit.maxParticipateDays
        val revivableCount = remoteUnit.revivableCount

        val mutableDetailList = participatedDays.mapIndexed { index, state ->
            when (state) {
                1 -> ElreRexState.REWARDED
                0 -> {
                    if (revivableCount > 0) {
                        if (index != today - 1) {
                            ElreRexState.SKIPPED
                        } else {
                            ElreRexState.NOT_REWARDED // Today --> Initialize to NOT_REWARDED
                        }
                    } else {
                        ElreRexState.NOT_REWARDED
                    }
                }
                else -> ElreRexState.NOT_REWARDED
            }
        }.toMutableList().apply {
            // Pad the remaining days up to the maximum
            while (this.size < maxParticipateDays) {
                // With maxParticipateDays 7 and three reported entries, four NOT_REWARDED are
                // added. A longer list is not trimmed.
                this.add(ElreRexState.NOT_REWARDED)
            }
        }

        val ads = remoteUnit.interstitialAds
        // Ads are placed by their 1-based order
        val preRewardInterstitialAds = Array(ads?.size ?: 0) { null as String? }.apply {
            // Each order must lie in 1..ads.size, or the index is out of range. With a repeated
            // order, the later placement overwrites the earlier one and the empty slot is dropped
            // by filterNotNull below.
            ads?.forEach { this[it.order - 1] = it.placementId }
        }
        // Read before the writes below, so the returned detail carries the flag as it stood at the
        // start of this call.
        val hasShownTutorial = localDataSource.hasShownTutorial()

        if (!hasShownTutorial && mutableDetailList.contains(ElreRexState.SKIPPED)) {
            localDataSource.setHasShownTutorial(true)
        }

        // On day 1 there is only one entry and it is today, so no SKIPPED state can exist. This
        // reset and the set above therefore never both run in one call.
        if (today == 1) {
            localDataSource.setHasShownTutorial(false)
        }
        val notice = remoteUnit.notice
        // The reward and revival texts and amounts start as null here and are filled in only by
        // requestAttendance and requestRevival. Missing banner ids become "" and missing switches
        // become false.
        val elreRexDetail = ElreRexDetail(
            states = mutableDetailList,
            notice = notice,
            revivableCount = remoteUnit.revivableCount,
            title = remoteUnit.title,
            progressPreParticipatedIconUrl = remoteUnit.preParticipatedIconUrl,
            progressParticipatedIconUrl = remoteUnit.participatedIconUrl,
            progressRevivalIconUrl = remoteUnit.revivalIconUrl,
            progressConsecutiveRewardIconUrl = remoteUnit.consecutiveRewardIconUrl,
            today = today,
            hasShownTutorial = hasShownTutorial,
            dailyRewardAmount = null,
            dailyRewardText = null,
            revivalText = null,
            consecutiveRewardText = null,
            consecutiveRewardAmount = null,
            preBannerImageUrl = remoteUnit.preBannerImageUrl,
            preCtaText = remoteUnit.preCtaText,
            postBannerImageUrl = remoteUnit.postBannerImageUrl,
            postCtaText = remoteUnit.postCtaText,
            bonusRewardBannerIconUrl = remoteUnit.bonusRewardBannerIconUrl,
            bonusRewardBannerText = remoteUnit.bonusRewardBannerText,
            hubEntryBannerIconUrl = remoteUnit.hubEntryBannerIconUrl,
            hubEntryBannerText = remoteUnit.hubEntryBannerText,
            consecutiveParticipateIconUrl = remoteUnit.consecutiveParticipateIconUrl,
            consecutiveParticipateEffect = remoteUnit.consecutiveParticipateEffect ,
            prioritizedInterstitialAdPlacementIds = preRewardInterstitialAds.filterNotNull(),
            horizontalFeeds = remoteUnit.horizontalFeeds.horizontalFeed.map{
                // autoLoading comes from the parent horizontalFeeds object, so every feed gets the
                // same value.
                HorizontalFeed(it.feedTitle, it.revenueTypes, it.adCategories, it.shoppingCategories, remoteUnit.horizontalFeeds.autoLoading, it.requestTarget)
            },
            bannerW320XH50PlacementId = remoteUnit.bannerConfig?.elreRexBottomBannerId ?: "",
            bannerW320XH100PlacementId = remoteUnit.bannerConfig?.bonusBottomBannerId ?: "",
            monetizationBannerEnable = remoteUnit.bannerConfig?.enable ?: false,
            monetizationDailyEnable = remoteUnit.monetizationSettings?.dailyMonetizationEnable ?: false,
            monetizationRevivalEnable = remoteUnit.monetizationSettings?.revivalMonetizationEnable ?: false,
            consecutiveParticipateCoinPointColor = remoteUnit.consecutiveParticipateCoinPointColor ?: ""
        )
        cachedDetail = elreRexDetail
        return elreRexDetail
    }


    /**
     * Returns true once a unit id is cached, without a remote call. Any exception, including a
     * network failure, reads as disabled.
     */
    override suspend fun getElreRexEnabled(): Boolean {
        return try {
            getElreRexUnit()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The day argument is sent only to the server. The local patch marks the cached today instead.
     */
    override suspend fun requestAttendance(day: Int): ElreRexDetail {
        val remoteUnit = try {
            remoteDataSource.requestElreRexAttendance(day, getElreRexUnit().unitId,)
        } catch (e: HttpException) {
            // HTTP 409 is mapped to ElreRexAlreadyRewardedError. All other HTTP failures are
            // rethrown unchanged.
            if (e.code() == 409) {
                throw ElreRexAlreadyRewardedError()
            } else {
                throw e
            }
        }
        // Patches the cached detail in place instead of fetching it again. If getElreRexDetail
        // has not run yet, there is no cache, and the call fails below after the server has
        // already recorded attendance.
        val newCachedDetail = cachedDetail?.let {
            val states = it.states.mapIndexed { index, type ->
                if (index == checkNotNull(cachedDetail).today - 1) {
                    ElreRexState.REWARDED
                } else {
                    type
                }
            }
            val rewardAmount = remoteUnit.rewardAmount
            val rewardText = remoteUnit.message
            val consecutiveRewardText = remoteUnit.continuousDto?.message
            val consecutiveRewardAmount = remoteUnit.continuousDto?.rewardAmount
            // revivalText is cleared so that the message from an earlier revival is not shown next
            // to the new daily reward.
            it.copy(states = states, dailyRewardAmount = rewardAmount, dailyRewardText = rewardText, revivalText = null, consecutiveRewardText = consecutiveRewardText, consecutiveRewardAmount = consecutiveRewardAmount)
        }

        cachedDetail = newCachedDetail
        return cachedDetail ?: throw IllegalStateException("ElreRexDetail not requested")
    }

    /**
     * Maps 409 the same way as attendance. Here the local patch does use the day argument, and it
     * fails at the return below in the same way when no detail is cached.
     */
    override suspend fun requestRevival(day: Int): ElreRexDetail {
        val remoteUnit = try {
            remoteDataSource.requestElreRexRevival(day, getElreRexUnit().unitId)
        } catch (e: HttpException) {
            if (e.code() == 409) {
                throw ElreRexAlreadyRewardedError()
            } else {
                throw e
            }
        }
        val newCachedDetail = cachedDetail?.let {
            val states = it.states.mapIndexed { index, type ->
                when {
                    // A revival for day 2 marks index 1.
                    index == day - 1 -> ElreRexState.REWARDED
                    // Once this revival uses up the last count, remaining SKIPPED days drop back
                    // to NOT_REWARDED. This mirrors the revivableCount > 0 rule in
                    // getElreRexDetail. With a count of 1, every other skipped day is reset.
                    checkNotNull(cachedDetail).revivableCount <= 1 && type == ElreRexState.SKIPPED -> ElreRexState.NOT_REWARDED
                    else -> type
                }
            }
            it.copy(
                states = states,
                revivableCount = checkNotNull(cachedDetail).revivableCount - 1,
                revivalText = remoteUnit.message,
                consecutiveRewardText = remoteUnit.continuousDto?.message,
                consecutiveRewardAmount = remoteUnit.continuousDto?.rewardAmount,
            )
        }

        cachedDetail = newCachedDetail
        return cachedDetail ?: throw IllegalStateException("ElreRexDetail not requested")
    }

    override suspend fun getElreRexUnit(): ElreRexUnit {
        // The field is copied into a local so it is read once and the null check applies to that
        // copy.
        val cachedUnit = cachedUnit
        return if (cachedUnit != null) {
            cachedUnit
        } else {
            // A failure here propagates and leaves the cache null, so the next call tries again.
            val newUnitId = remoteDataSource.requestElreRexUnit().unitId
            val newUnit = ElreRexUnit(unitId = newUnitId)
            this.cachedUnit = newUnit
            newUnit
        }
    }

    companion object
}
