/*
 * Suspending lookup of a user's age rating from the account service, where runCatching turns any
 * thrown exception into a failed Result rather than letting it propagate.
 */
package app.groupmember.usecase

import app.domain.rating.UserAgeRating
import app.user2.UserAccountService

class GetUserAgeRatingUseCase(private val groupMemberRepository: UserAccountService) {
    suspend operator fun invoke(userCode: String): Result<UserAgeRating> =
        runCatching { groupMemberRepository.getUserAgeRating(userCode) }
}
