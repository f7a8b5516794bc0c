/*
 * Logs the user out on the server by sending the LOGOUT endpoint request with a BaseResponse type
 * and discarding the response.
 */
package app.playback.settings

import android.content.Context
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.LogoutUseCase

internal class LogOutUseCaseImpl(
    @ApplicationContext context: Context
): LogoutUseCase {
    override suspend fun logOut() {
        // Moves the network call onto the IO dispatcher, so logOut can be called from the main
        // thread and suspends until the request finishes.
        withContext(Dispatchers.IO) {
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.LOGOUT).request()
        }
    }
}
