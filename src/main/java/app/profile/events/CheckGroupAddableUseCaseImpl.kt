/*
 * Fetches a user from the GROUP_ADDABLE endpoint on the IO dispatcher and maps it to a User,
 * returning null when the request returns null.
 */
package app.profile.events

import app.mapper2.UserMapper
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.user.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckGroupAddableUseCaseImpl : UserFetcher {
    override suspend fun invoke(): User? = withContext(Dispatchers.IO) {
        ApiRequestBuilder<UserResponse>(ApiEndpoint.GROUP_ADDABLE).request()?.let { UserMapper.toDto(it) }
    }
}
