/*
 * Returns the stored user name, with null turned into an empty string.
 */
package app.callback4

import app.user.UserRepository
import javax.inject.Inject

class UserNameUseCase @Inject constructor(
    private val repository: UserRepository,
) {
    operator fun invoke(): String = repository.userName.orEmpty()
}
