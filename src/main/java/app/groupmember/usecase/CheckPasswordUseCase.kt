/*
 * Suspending wrapper that passes a password to the account service's checkPassword and returns its
 * Boolean result.
 */
package app.groupmember.usecase

import app.user2.UserAccountService

class CheckPasswordUseCase(
    private val groupMemberRepository: UserAccountService
) {
    suspend operator fun invoke(password: String): Boolean = groupMemberRepository.checkPassword(password)
}
