package app.banner2.repository

import app.banner2.Banner2
import com.lorsatra.domain.user_communication.banner.entity.RelationBanner
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest

/** The notice banner and the banners tied to a content relation; skipped banners stay hidden. */
interface BannerRepository2 {
    suspend fun getBanner(): Result<Banner2>

    suspend fun getRelationBanner(request: RelationBannerRequest): RelationBanner

    suspend fun skipBanner(bannerId: Int)

    suspend fun skipRelationBanner(bannerId: String)
}
