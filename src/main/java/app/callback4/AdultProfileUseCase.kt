/*
 * Reads from the user repository whether the current profile is an adult profile.
 */
package app.callback4

import app.user.UserRepository
import javax.inject.Inject

class AdultProfileUseCase @Inject constructor(
    private val repository: UserRepository,
) {
    operator fun invoke(): Boolean = repository.isAdultProfile
}
