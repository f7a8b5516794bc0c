/*
 * Creates PointRedemptionHistoryViewModel from the use cases and user id injected into this
 * user-scoped factory, and throws IllegalArgumentException for any class that cannot receive one.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

/**
 * The [PointRedemptionHistoryViewModel] factory.
 */
@UserScope
internal class PointRedemptionHistoryViewModelFactory(
    private val fetchPointUnit: FetchPointUnit,
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes when the requested class is a supertype of the view model.
        if (modelClass.isAssignableFrom(PointRedemptionHistoryViewModel::class.java)) {
            // The view model takes the histories use case before the unit use case, the reverse of
            // this factory's own parameter order.
            return PointRedemptionHistoryViewModel(fetchPointRedemptionHistories, fetchPointUnit, fetchBrandColorTheme, userId) as T
        }
        throw IllegalArgumentException()
    }
}
