package response

import app.mapper2.UserMapper
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.viewmodel.SingleNavViewModel
import io.reactivex.CompletableEmitter

/**
 * Shared response callback; [kind] tells which call site created it. Kind 3 is the user refresh
 * of [SingleNavViewModel]: the refreshed user is stored in the session and persisted, then the
 * emitter completes.
 */
class ResponseForwardCallback(
    val kind: Int,
    val target: Any,
    val emitter: CompletableEmitter,
) : ResponseCallback<BaseResponse> {
    override fun onSuccess(endpoint: ApiEndpoint?, response: BaseResponse?) {
        when (kind) {
            3 -> (target as SingleNavViewModel).run {
                UserSession.setUser(UserMapper.toDto(response as UserResponse))
                sessionManager.storeWatchaSessionInLocalStorage()
                emitter.onComplete()
            }
            else -> emitter.onComplete()
        }
    }
}
