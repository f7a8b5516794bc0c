/*
 * Refreshes the signed-in user and installs a user as the current session. refreshUser calls the
 * ME endpoint on the IO dispatcher with when=activation and with both retry and error dialogs
 * turned off, then maps the response to a User or returns null.
 */
package app.onboard.usecase

import auth.otp.UserSessionUseCase
import app.mapper2.UserMapper
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.helpers.UserSession
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.tracking.Analytics

class GetUserSessionUseCaseImpl : UserSessionUseCase {
    override suspend fun refreshUser(): User? {
        return withContext(Dispatchers.IO) {
            ApiRequestBuilder<UserResponse>(ApiEndpoint.ME)
                .withParams(Collections.singletonMap(
                    "when",
                    "activation"
                ))
                .ignoreRetryDialog()
                .disableErrorDialog()
                .request()?.let { userResponse: UserResponse ->
                    UserMapper.toDto(userResponse)
                }
        }
    }

    override fun setUserSession(user: User) {
        // The user is stored in UserSession before Analytics receives the same user's info.
        UserSession.setUser(user)
        Analytics.setUserInfo(user)
    }
}
