/*
 * Suspending wrapper that hands a user code and passcode to the account service and returns its
 * Boolean result.
 */
package app.groupmember.usecase

import app.user2.UserAccountService

class CheckPasscodeUseCase(
    private val groupMemberRepository: UserAccountService
) {
    suspend operator fun invoke(userCode: String, passcode: String): Boolean =
        groupMemberRepository.checkPasscode(userCode, passcode)
}
