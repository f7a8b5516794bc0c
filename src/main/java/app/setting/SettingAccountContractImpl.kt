/*
 * Reads the user from the local UserSession and calls the EMAIL_CONFIRM endpoint on the IO
 * dispatcher, returning whether the call succeeded.
 */
package app.setting

import app.local.UserSession
import auth.AuthUserProvider
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.domain.user.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SettingAccountContractImpl(private val userLocalDataSource: UserSession) : AuthUserProvider {
    override fun prefetchUser(): User {
        return userLocalDataSource.user
    }

    override suspend fun authRequestEmail(): Boolean = withContext(Dispatchers.IO) {
        try {
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.EMAIL_CONFIRM).request()
            return@withContext true
        } catch (e: HttpException) {
            return@withContext false
        }
    }
}
