/*
 * Reads the offerwall-enabled flag for the current user from the user repository.
 */
package app.callback4

import app.user.UserRepository
import javax.inject.Inject

class OfferwallEnabledUseCase @Inject constructor(
    private val repository: UserRepository,
) {
    operator fun invoke(): Boolean = repository.isOfferwallEnabled
}
