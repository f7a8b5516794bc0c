/*
 * Asks the repository to skip a relation banner by string id, reporting success or any thrown
 * exception as a Result.
 */
package app.fetch

import app.banner2.repository.BannerRepository2

class SkipRelationBannerUseCase(
    private val bannerRepository: BannerRepository2,
) {
    suspend operator fun invoke(bannerId: String): Result<Unit> = runCatching {
        bannerRepository.skipRelationBanner(bannerId)
    }
}
