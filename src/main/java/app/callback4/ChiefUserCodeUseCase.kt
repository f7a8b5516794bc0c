/*
 * Fetches the chief user's code from the account service and passes the nullable result through
 * unchanged.
 */
package app.callback4

import app.user2.UserAccountService
import javax.inject.Inject

class ChiefUserCodeUseCase @Inject constructor(
    private val groupMemberRepository: UserAccountService,
) {
    operator fun invoke(): String? = groupMemberRepository.getChiefUserCode()
}
