/*
 * Non-suspending wrapper that returns whatever the account service's checkUserHasPasscode gives
 * for a user code.
 */
package app.groupmember.usecase

import app.user2.UserAccountService

class CheckUserHasPasscodeUseCase(private val groupMemberRepository: UserAccountService) {
    operator fun invoke(userCode: String) = groupMemberRepository.checkUserHasPasscode(userCode)
}
