/*
 * Implements MyRewardsService over the network API: each fetch calls fetchMyRewards with the user
 * ID and the injected app key, then maps the response to MyRewards.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class MyRewardsServiceImpl(
    private val boosterAPI: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : MyRewardsService {
    /**
     * Only successful responses reach toModel; an error from the API Single passes through
     * unmapped.
     */
    override fun fetch(userID: String): Single<MyRewards> =
        boosterAPI
            .fetchMyRewards(userID, appKey)
            .map { it.toModel() }
}
