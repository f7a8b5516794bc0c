/*
 * Decides whether the current user may start a download: it returns true, or throws a
 * DownloadException for the first check that fails. The checks run in a fixed order: session,
 * network, adult verification, then ticket and region limits. Because of that order, a logged-out
 * user who is also offline gets NoSession, not Offline.
 */
package download.usecase

import com.lorsatra.domain.download.exception.DownloadException
import network2.NetworkChecker
import region.RegionRepository
import app.user.UserRepository

class CheckDownloadableUseCase(
    private val isOnlineUseCase: NetworkChecker,
    private val getUserRepository: UserRepository,
    private val regionRepository: RegionRepository,
) {
    /**
     * Never returns false, so callers learn the reason for a refusal only from the exception type.
     */
    operator fun invoke(isAdultContent: Boolean, isTheaterContent: Boolean): Boolean {
        val user = getUserRepository.user

        // user 정보가 없거나 userCode가 없는 경우는 비로그인 유저
        if (user == null || user.code.isNullOrEmpty()) {
            throw DownloadException.NoSession
        }

        if (!isOnlineUseCase()) {
            throw DownloadException.Offline
        }

        // 내 성인 인증이 필요한 국가 && 성인 컨텐츠인 경우 성인인증 확인
        if (regionRepository.needAdultVerification() && isAdultContent) {
            if (user.isAdult != true) {
                // A null isAdult falls through to UnknownAdultVerified, which keeps an unknown
                // status apart from a confirmed minor.
                if (user.isAdult == false) {
                    throw DownloadException.NotAdult
                }
                // user.isAdult == null
                throw DownloadException.UnknownAdultVerified
            }
        }

        // 이용권 및 리전 제한 적용
        if (!user.isPlayable && !isTheaterContent) {
            // Theater content skips this whole block, and a restricted region takes precedence
            // over a missing ticket.
            if (user.isPlayRestrictedRegion) {
                throw DownloadException.RestrictedRegion(user.playableMessage?.message)
            }
            throw DownloadException.NoTicket(user.isPromotionApplicable)
        }

        return true
    }
}
