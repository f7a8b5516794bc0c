/*
 * Connects the user to reward ads after checking certification and age, and wraps any thrown
 * exception in a failed Result.
 */
package app.callback4

import repository.RewardAdsRepository
import app.user.UserRepository
import javax.inject.Inject

class ConnectRewardUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val rewardAdsRepository: RewardAdsRepository,
) {
    suspend operator fun invoke(): Result<CertificationResult> = runCatching {
        val cert = userRepository.getUserCert()
        // The checks run in order, so an uncertified user gets NEED_CERT before age is looked at,
        // and login is tried only at age 14 or more; for example, age 13 yields AGE_LIMIT_BLOCKED.
        when {
            !cert.isCertified() -> CertificationResult.NEED_CERT
            cert.age < ADULT_AGE -> CertificationResult.AGE_LIMIT_BLOCKED
            rewardAdsRepository.login(cert) -> CertificationResult.SUCCESS
            else -> CertificationResult.FAIL
        }
    }

    companion object {
        const val ADULT_AGE = 14
    }
}
