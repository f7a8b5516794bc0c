/*
 * Asks the USER_DEVICES endpoint for the current user on the IO dispatcher, sending the single
 * parameter when=activation, and maps a non-null response to a domain User.
 */
package app.onboard.usecase

import auth.otp.UserFetcher
import app.mapper2.UserMapper
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.user.UserResponse
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckUserDeviceUseCaseImpl(

) : UserFetcher {
    override suspend fun invoke(): User? {
        return withContext(Dispatchers.IO) {
                // A null response skips the mapper, and invoke then returns null.
                ApiRequestBuilder<UserResponse?>(ApiEndpoint.USER_DEVICES)
                    .withParams(Collections.singletonMap<String, String>(
                        "when",
                        "activation"
                    ))
                    .request()?.let { userResponse: UserResponse ->
                        UserMapper.toDto(userResponse)
                    }
        }
    }
}
