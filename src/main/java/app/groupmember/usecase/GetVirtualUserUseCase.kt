/*
 * Returns the account service's VirtualUser for a user code synchronously, letting any exception
 * reach the caller.
 */
package app.groupmember.usecase

import app.user2.UserAccountService
import com.lorsatra.domain.user.entity.VirtualUser

class GetVirtualUserUseCase(private val groupMemberRepository: UserAccountService) {
    operator fun invoke(userCode: String): VirtualUser = groupMemberRepository.getVirtualUser(userCode)
}
