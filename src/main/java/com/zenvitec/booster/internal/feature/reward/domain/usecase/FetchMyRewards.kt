/*
 * Exposes reward fetching as a callable use case that passes the user ID to MyRewardsService and
 * returns its Single unchanged.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import io.reactivex.Single

class FetchMyRewards(
    private val myRewardsService: MyRewardsService,
) {
    operator fun invoke(userID: String): Single<MyRewards> {
        return myRewardsService.fetch(userID)
    }
}
