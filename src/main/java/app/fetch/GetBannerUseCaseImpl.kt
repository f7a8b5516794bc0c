/*
 * Adapts the repository's banner fetch to a no-argument suspend fetcher, returning its Result
 * unchanged.
 */
package app.fetch

import app.banner2.Banner2
import app.banner2.repository.BannerRepository2

class GetBannerUseCaseImpl(
    private val bannerRepository: BannerRepository2,
) : NoArgSuspendFetcher {
    override suspend operator fun invoke(): Result<Banner2> = bannerRepository.getBanner()
}
