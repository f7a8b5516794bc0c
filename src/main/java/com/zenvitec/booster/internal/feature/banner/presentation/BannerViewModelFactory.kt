/*
 * Builds a BannerViewModel from injected use cases and the `@UserId`-qualified user id. It refuses
 * any requested class that BannerViewModel cannot be assigned to.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId

internal class BannerViewModelFactory(
    private val fetchBanners: FetchBanners,
    @UserId private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // `isAssignableFrom` accepts BannerViewModel or any supertype, such as ViewModel itself.
        // An unrelated class throws with no message.
        if (!modelClass.isAssignableFrom(BannerViewModel::class.java)) {
            throw IllegalArgumentException()
        }
        // The check above guarantees T is BannerViewModel or a supertype, so this cast holds.
        @Suppress("UNCHECKED_CAST")
        return BannerViewModel(fetchBanners, userId, fetchBuzzBoosterConfig) as T
    }
}
