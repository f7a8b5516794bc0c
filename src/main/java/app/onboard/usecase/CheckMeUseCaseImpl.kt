/*
 * Loads the current user from the ME endpoint on the IO dispatcher and maps the response to a
 * domain User, returning null when the request yields nothing.
 */
package app.onboard.usecase

import auth.otp.UserLoader
import app.mapper2.UserMapper
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.user.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckMeUseCaseImpl(
) : UserLoader {
    /**
     * The params argument is never read, so every call sends the same request.
     */
    override suspend fun invoke(params: Map<String, String?>?): User? {
        return withContext(Dispatchers.IO) {
                ApiRequestBuilder<UserResponse?>(ApiEndpoint.ME)
                    .request()?.let { userResponse: UserResponse ->
                        UserMapper.toDto(userResponse)
                    }
        }
    }



}
