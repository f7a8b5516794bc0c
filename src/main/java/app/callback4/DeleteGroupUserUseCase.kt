/*
 * Removes a group member by user code and forwards the optional passcode to the account service
 * unchanged.
 */
package app.callback4

import app.user2.UserAccountService
import javax.inject.Inject

class DeleteGroupUserUseCase @Inject constructor(
    private val groupMemberRepository: UserAccountService,
) {
    suspend operator fun invoke(userCode: String, passcode: String?) =
        groupMemberRepository.deleteUser(userCode, passcode)
}
