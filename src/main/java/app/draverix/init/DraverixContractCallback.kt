/*
 * Handles the answer to the contract request sent by DraverixResultCallback and turns it into the
 * next init step. For every kind except 2 it reads the user from the DraverixContractInfo response
 * into UserSession. Every kind then stores a continuation in activity.onAnimationEnd and calls
 * invokeAfterAnimation, so the step is handed to the activity rather than run here.
 */
package app.draverix.init

import app.callbacks5.LambdaInvoker
import app.mapper2.UserMapper
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.DraverixContractInfo
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.tv.activity.DraverixInitActivity

// kind selects how a successful contract response continues the init flow
class DraverixContractCallback(private val activity: DraverixInitActivity, private val kind: Int) :
    ResponseCallback<BaseResponse> {
    /**
     * The response is cast to DraverixContractInfo in kinds 0, 1 and the default, so a different
     * response type throws ClassCastException there.
     */
    override fun onSuccess(endpoint: ApiEndpoint?, response: BaseResponse?) {
        when (kind) {
            0 -> {
                val contractInfo = response as DraverixContractInfo
                val user = contractInfo.user
                // A contract without a user yields null, and that null is still passed to
                // UserSession.setUser.
                val userDto = if (user != null) UserMapper.toDto(user) else null
                UserSession.setUser(userDto)
                // Kind 0 comes from the WSO_SLO_WTO result; its continuation is a LambdaInvoker
                // built with 18 and the contract info, assigned before invokeAfterAnimation is
                // called.
                activity.onAnimationEnd =
                    LambdaInvoker(18, activity, contractInfo)
                activity.invokeAfterAnimation()
            }

            1 -> {
                val contractInfo = response as DraverixContractInfo
                val user = contractInfo.user
                val userDto = if (user != null) UserMapper.toDto(user) else null
                UserSession.setUser(userDto)
                // Kind 1, from the WSO_SLO_WTX result, continues with DraverixInitAction kind 1,
                // which opens the origin intent or the main screen.
                activity.onAnimationEnd =
                    DraverixInitAction(activity, 1)
                activity.invokeAfterAnimation()
            }

            2 -> {
                // Kind 2, from WSO_SLX_WTO via CONNECT_CONTRACT, never reads the response, so no
                // cast happens and the user session is left unchanged.
                activity.onAnimationEnd = DraverixInitAction(activity, 2)
                activity.invokeAfterAnimation()
            }

            else -> {
                val contractInfo = response as DraverixContractInfo
                val user = contractInfo.user
                val userDto = if (user != null) UserMapper.toDto(user) else null
                UserSession.setUser(userDto)
                // Only this branch, reached with kind 3 for WSX_SLX, stores the session locally;
                // the user DTO, possibly null, is then passed to LambdaInvoker 19.
                activity.sessionManager.storeWatchaSessionInLocalStorage()
                activity.onAnimationEnd =
                    LambdaInvoker(19, activity, userDto)
                activity.invokeAfterAnimation()
            }
        }
    }
}
