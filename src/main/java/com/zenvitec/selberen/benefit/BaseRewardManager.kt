package com.zenvitec.selberen.benefit

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Looks up the base reward the signed-in user can still receive on a unit. Loads still running
 * are dropped by [clear].
 */
class BaseRewardManager(
    private val baseRewardUseCase: BaseRewardUseCase,
    private val core: SelbeRenBenefitCore,
) {
    interface BaseRewardListener {
        fun onBaseRewardLoaded(reward: Int)
    }

    private val disposables = CompositeDisposable()

    /**
     * Tells [listener] the amount on the main thread: 0 when no user is signed in, the profile has
     * no ad id, or the load fails.
     */
    fun loadBaseReward(unitId: String, listener: BaseRewardListener) {
        val userProfile = core.userProfile
        val userId = userProfile.userId
        if (userId.isNullOrEmpty() || userProfile.adId.isNullOrEmpty()) {
            listener.onBaseRewardLoaded(0)
            return
        }
        disposables.add(
            baseRewardUseCase.fetchFeedBaseReward(userId, userProfile.adId, userProfile.userDeviceId, unitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onBaseRewardLoaded(it.amount) }, {
                    BuzzLog.d("BaseRewardManager", "Failed to load base reward", it)
                    listener.onBaseRewardLoaded(0)
                })
        )
    }

    fun clear() {
        disposables.clear()
    }
}
