/*
 * Connects a callback-style API response to a coroutine by holding its continuation. On success it
 * resumes the continuation with the setting response.
 */
package billing4

import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.setting.SettingResponse
import kotlin.coroutines.Continuation

internal class SettingCallback<V : BaseResponse>(private val continuation: Continuation<SettingResponse>) :
    ResponseCallback<SettingResponse> {

    override fun onSuccess(endpoint: ApiEndpoint, result: SettingResponse) {
        // The endpoint is not read; the response object itself is what the suspended call returns.
        continuation.resumeWith(Result.success(result))
    }
}
