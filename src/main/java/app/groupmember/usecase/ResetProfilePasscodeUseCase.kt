/*
 * Suspending call that asks the account service to reset one user's profile passcode and returns
 * nothing.
 */
package app.groupmember.usecase

import app.user2.UserAccountService

class ResetProfilePasscodeUseCase(
    private val groupMemberRepository: UserAccountService
) {
    suspend operator fun invoke(userCode: String) {
        groupMemberRepository.resetProfilePasscode(userCode)
    }
}
