/*
 * Asks the repository to skip a banner by integer id; nothing here catches exceptions, so they
 * reach the caller.
 */
package app.fetch

import app.banner2.repository.BannerRepository2

class SkipBannerUseCaseImpl(
    private val bannerRepository: BannerRepository2,
) : IntSuspendFetcher {
    override suspend operator fun invoke(bannerId: Int) {
        bannerRepository.skipBanner(bannerId)
    }
}
