/*
 * Fetches a relation banner for a request through the repository.
 */
package app.fetch

import app.banner2.repository.BannerRepository2
import com.lorsatra.domain.user_communication.banner.entity.RelationBanner
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest

class GetRelationBannerUseCase(
    private val bannerRepository: BannerRepository2,
) {
    /**
     * runCatching turns any throwable, coroutine cancellation included, into a failed Result
     * rather than rethrowing it.
     */
    suspend operator fun invoke(request: RelationBannerRequest): Result<RelationBanner> = runCatching {
        bannerRepository.getRelationBanner(request)
    }
}
