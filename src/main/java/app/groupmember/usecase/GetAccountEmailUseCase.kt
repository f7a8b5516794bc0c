/*
 * Returns the account service's getAccountEmail result directly, with no arguments and no
 * suspension.
 */
package app.groupmember.usecase

import app.user2.UserAccountService

class GetAccountEmailUseCase(private val groupMemberRepository: UserAccountService) {
    operator fun invoke() = groupMemberRepository.getAccountEmail()
}
