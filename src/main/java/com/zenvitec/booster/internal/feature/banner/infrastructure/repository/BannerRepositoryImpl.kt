/*
 * Asks BuzzBoosterApi for banners using the injected app key and the user id, then maps every
 * response DTO to a Banner through toModel. API errors reach the caller through the Single
 * untouched.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class BannerRepositoryImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : BannerRepository {

    override fun fetchBanners(userId: String): Single<List<Banner>> {
        return buzzBoosterApi.fetchBanners(appKey, userId)
            .map {
                it.map { dto ->
                    dto.toModel()
                }
            }
    }
}
