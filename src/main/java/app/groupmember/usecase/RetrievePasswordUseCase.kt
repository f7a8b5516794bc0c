/*
 * Suspending call that hands an email to the account service's retrievePassword, giving the caller
 * only Unit back.
 */
package app.groupmember.usecase

import app.user2.UserAccountService

class RetrievePasswordUseCase(
    private val groupMemberRepository: UserAccountService
) {
    suspend operator fun invoke(email: String) {
        groupMemberRepository.retrievePassword(email)
    }
}
