/*
 * Checks whether a given code equals the stored user code; a null stored code never matches.
 */
package app.callback4

import app.user.UserRepository
import javax.inject.Inject

class IsCurrentUserUseCase @Inject constructor(
    private val repository: UserRepository,
) {
    operator fun invoke(userCode: String) = repository.userCode == userCode
}
