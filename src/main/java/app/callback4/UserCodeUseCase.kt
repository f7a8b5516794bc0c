/*
 * Returns the stored user code, with an empty string in place of null.
 */
package app.callback4

import app.user.UserRepository
import javax.inject.Inject

class UserCodeUseCase @Inject constructor(
    private val repository: UserRepository,
) {
    operator fun invoke(): String = repository.userCode.orEmpty()
}
