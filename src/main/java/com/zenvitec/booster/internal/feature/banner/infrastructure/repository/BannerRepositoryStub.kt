/*
 * Implements BannerRepository with no network call. Every request succeeds at once with the same
 * two fixed banners, whatever the user id. The two banners differ only in image URL and background
 * color. Both share one campaign id and have an empty deeplink and destination, so a click on
 * either reports identical values.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.Single

internal class BannerRepositoryStub : BannerRepository {
    override fun fetchBanners(userId: String): Single<List<Banner>> {
        // Single.just builds the list when fetchBanners is called and gives it to each subscriber
        // right away, without delay or error.
        return Single.just(
            listOf(
                Banner(
                    campaignId = "campaignId",
                    deeplink = "",
                    destination = "",
                    subText = "subText",
                    titleFirstText = "titleFirstText",
                    titleSecondText = "titleSecondText",
                    imageUrl = "https://assets-staging.example/partner/6209/image/kisspng-hot-chocolate-chocolate-bar-chocolate-cake-clip-ar-coffe-cup-5abcbaccee6579.3346999815223180289765.png",
                    backgroundColor = "#7BD4F1"
                ),
                Banner(
                    campaignId = "campaignId",
                    deeplink = "",
                    destination = "",
                    subText = "subText",
                    titleFirstText = "titleFirstText",
                    titleSecondText = "titleSecondText",
                    imageUrl = "https://assets-staging.example/partner/6211/image/go awawy my soul.jpg",
                    backgroundColor = "#FEF9C3"
                )
            )
        )
    }
}
