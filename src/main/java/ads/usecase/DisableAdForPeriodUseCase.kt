/*
 * Disables the ad with the given id, wrapping any thrown exception in a failed Result.
 */
package ads.usecase

import ads.repository.AdsRepository

class DisableAdForPeriodUseCase(
    private val repository: AdsRepository,
) {
    suspend operator fun invoke(id: Int) = runCatching { repository.disableAdForPeriod(id) }
}
