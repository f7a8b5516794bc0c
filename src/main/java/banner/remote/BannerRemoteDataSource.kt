package banner.remote

import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest
import com.lorsatra.remote.model.banner.BannerResponse
import com.lorsatra.remote.model.banner.RelationBannerResponse

/**
 * The server's banners: the current banner, the banner tied to a relation, and skipping one.
 * Served by BannerRemoteDataSourceImpl.
 */
interface BannerRemoteDataSource {
    suspend fun getBanner(): Result<BannerResponse>

    suspend fun getRelationBanner(request: RelationBannerRequest): RelationBannerResponse

    suspend fun skipBanner(bannerId: String)
}
