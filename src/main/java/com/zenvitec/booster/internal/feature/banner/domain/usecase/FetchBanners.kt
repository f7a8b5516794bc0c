/*
 * Returns the banner repository's Single for a user's banners unchanged, adding no caching,
 * mapping or error handling.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.Single

internal class FetchBanners(private val bannerRepository: BannerRepository) {
    operator fun invoke(userId: String): Single<List<Banner>> {
        return bannerRepository.fetchBanners(userId)
    }
}
