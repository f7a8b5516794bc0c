/*
 * Refreshes the ads first, then reads the welcome display ad, which may be null.
 */
package ads.usecase

import Pa.AdItem
import ads.repository.AdsRepository

class GetWelcomeDisplayAdsUseCase(
    private val repository: AdsRepository,
) {
    suspend operator fun invoke(): Result<AdItem?> {
        // mapCatching runs the read only after updateAds succeeds, so a failed refresh skips the
        // read.
        return runCatching { repository.updateAds() }
            .mapCatching { repository.getWelcomeDisplayAds() }
    }
}
