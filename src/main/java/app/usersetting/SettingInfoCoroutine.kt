/*
 * Bridges the callback-based request API to a coroutine. The success callback and the error
 * callback wrap the same continuation: success resumes it with the response, and error resumes it
 * with an exception carrying the message.
 */
package app.usersetting

import app.network2.ErrorCallback
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.setting.SettingResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class SettingInfoCoroutine {

    class SettingInfoSuccessCallback(
        private val continuation: CancellableContinuation<SettingResponse>
    ) : ResponseCallback<SettingResponse> {
        override fun onSuccess(endpoint: ApiEndpoint, userSetting: SettingResponse) {
            // The isActive check keeps a late callback from resuming after cancellation or after
            // the other callback has already resumed, which would otherwise throw
            // IllegalStateException.
            if (continuation.isActive) {
                continuation.resume(userSetting)
            }
        }
    }

    class SettingInfoErrorCallback(
        private val continuation: CancellableContinuation<SettingResponse>
    ) : ErrorCallback {
        override fun onError(endpoint: ApiEndpoint?, message: String?, code: Int, response: ErrorResponse?) {
            if (continuation.isActive) {
                // Only the message is kept; the endpoint, the code and the error response are
                // dropped.
                continuation.resumeWithException(Exception(message))
            }
        }
    }
}
