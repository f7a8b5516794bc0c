/*
 * Connects a callback-style user API response to a coroutine. On success it resumes the held
 * continuation with the user response.
 */
package billing4

import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.user.UserResponse
import kotlin.coroutines.Continuation

internal class UserCallback<V : BaseResponse>(private val continuation: Continuation<UserResponse>) :
    ResponseCallback<UserResponse> {

    override fun onSuccess(endpoint: ApiEndpoint, result: UserResponse) {
        // The endpoint is ignored; the response passes through unchanged.
        continuation.resumeWith(Result.success(result))
    }
}
