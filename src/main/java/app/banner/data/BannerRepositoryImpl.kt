/*
 * Serves banners from a remote source and a local skip record. Plain banners are fetched and
 * skipped on the remote side. Relation banners are checked against local storage before any remote
 * fetch, and skipping one only writes locally.
 */
package app.banner.data

import app.banner2.repository.BannerRepository2
import banner2.toDto
import app.banner2.Banner2
import app.mapper2.toDto
import app.relation.RelationBannerSkipper
import banner.remote.BannerRemoteDataSource
import com.lorsatra.domain.user_communication.banner.entity.RelationBanner
import com.lorsatra.domain.user_communication.banner.entity.UnknownRelationBanner
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest

class BannerRepositoryImpl(
    private val bannerRemoteDataSource: BannerRemoteDataSource,
    private val bannerLocalDataSource: RelationBannerSkipper,
) : BannerRepository2 {
    override suspend fun getBanner(): Result<Banner2> = bannerRemoteDataSource.getBanner().map { it.toDto() }
    override suspend fun getRelationBanner(request: RelationBannerRequest): RelationBanner {
        // A relation banner that was skipped locally returns UnknownRelationBanner at once, with
        // no remote call.
        if (bannerLocalDataSource.isSkippedRelationBanner(request.id)) return UnknownRelationBanner
        // The request id is passed to the mapper along with the remote result.
        return bannerRemoteDataSource.getRelationBanner(request).let { it.toDto(request.id) }
    }

    override suspend fun skipBanner(bannerId: Int) {
        // The remote call takes a string id, so an Int id such as 42 is sent as "42".
        bannerRemoteDataSource.skipBanner(bannerId.toString())
    }

    override suspend fun skipRelationBanner(bannerId: String) {
        bannerLocalDataSource.skipRelationBanner(bannerId)
    }
}
