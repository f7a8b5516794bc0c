/*
 * Reloads the user's info from the repository and returns the refreshed User, or a failed Result
 * if the reload throws.
 */
package app.callback4

import app.user.UserRepository
import com.lorsatra.domain.user.entity.User
import javax.inject.Inject

class RefreshUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(isAfterAdult: Boolean, isFromWebview: Boolean = false): Result<User> =
        runCatching { userRepository.refreshUserInfo(isAfterAdult = isAfterAdult, isFromWebview = isFromWebview) }
}
