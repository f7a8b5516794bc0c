/*
 * Builds MyRewardsViewModel for ViewModelProvider, passing on the two use cases and the user id
 * that this factory was constructed with.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
class MyRewardsViewModelFactory(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts any supertype of MyRewardsViewModel, which makes the
            // unchecked cast hold. Any other class throws IllegalArgumentException without a
            // message.
            modelClass.isAssignableFrom(MyRewardsViewModel::class.java) ->
                MyRewardsViewModel(fetchBuzzBoosterConfig, fetchMyRewards, userId) as T
            else -> throw IllegalArgumentException()
        }
    }
}
