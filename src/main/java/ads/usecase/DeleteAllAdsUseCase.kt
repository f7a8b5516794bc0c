/*
 * Runs the repository's delete-all call, turning any thrown exception into a failed Result.
 */
package ads.usecase

import ads.repository.AdsRepository

class DeleteAllAdsUseCase(
    private val adsRepository: AdsRepository,
) {
    suspend operator fun invoke() = runCatching {
        adsRepository.deleteAll()
    }
}
