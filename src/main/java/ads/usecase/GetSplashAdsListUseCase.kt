/*
 * Fetches the splash ads from the repository, returning any thrown exception as a failed Result.
 */
package ads.usecase

import ads.repository.AdsRepository

class GetSplashAdsListUseCase(
    private val repository: AdsRepository
) {
    suspend operator fun invoke() = runCatching {
        repository.getSplashAds()
    }
}
