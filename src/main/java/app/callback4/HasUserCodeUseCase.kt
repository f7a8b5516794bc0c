/*
 * Returns true only when the stored user code is non-null and non-empty.
 */
package app.callback4

import app.user.UserRepository
import javax.inject.Inject

class HasUserCodeUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Boolean = userRepository.userCode.orEmpty().isNotEmpty()
}
