/*
 * Logs out of reward ads and turns any thrown exception into a failed Result instead of
 * propagating it.
 */
package app.callback4

import repository.RewardAdsRepository
import javax.inject.Inject

class DisconnectRewardUseCase @Inject constructor(
    private val rewardAdsRepository: RewardAdsRepository,
) {
    suspend operator fun invoke(): Result<Boolean> = runCatching { rewardAdsRepository.logout() }
}
