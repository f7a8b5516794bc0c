/*
 * Handles the reply to a profile-conversion request, and what it does depends on mode. In mode 0
 * it reads a convertibility reply. When the ticket is available, it clears the virtual cookies and
 * only then sends CONVERT_VIRTUAL_USER, handled by a new instance in mode 1. Modes 1 and 2 read a
 * user reply and either finish the switch through ProfileConvertHelper or show its error dialog.
 * target holds a VirtualUser in modes 0 and 1 but a VirtualUserType in mode 2, because
 * ConvertVirtualUserTask passes the type there.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.ConvertibleResponse
import com.lorsatra.remote.user.UserResponse
import dagger.hilt.android.EntryPointAccessors
import app.mapper2.toDto
import app.network2.ApiRequestBuilder
import app.network2.ResponseCallback
import session.SessionManagerEntryPoint
import app.ticket2.TicketStatus

// mode 0: 키즈 전환 가능 여부 응답, 1: 키즈 전환 결과, 2: 가상 유저 전환 결과
class ConvertResponseHandler(
    private val context: Context,
    private val where: String?,
    private val target: Any?,
    private val pendingAction: PendingAction?,
    private val convertProfileCallback: () -> Unit,
    private val mode: Int,
) : ResponseCallback<BaseResponse> {

    /**
     * Fixes mode at 0, so onKidsClick's KID_CONVERTIBLE reply is read as a convertibility check.
     */
    constructor(
        context: Context,
        where: String?,
        virtualUser: VirtualUser?,
        pendingAction: PendingAction?,
        convertProfileCallback: () -> Unit,
    ) : this(context, where, virtualUser, pendingAction, convertProfileCallback, 0)

    override fun onSuccess(endpoint: ApiEndpoint?, response: BaseResponse?) {
        // Any mode other than 0 or 1 falls into the last branch, which expects a VirtualUserType
        // in target.
        when (mode) {
            0 -> {
                val convertibleResponse = response as ConvertibleResponse
                val status = convertibleResponse.result?.toDto()
                // Identity check on the enum: a missing result maps to null status and goes to the
                // error dialog.
                if (status === TicketStatus.AVAILABLE) {
                    val virtualUser = target as VirtualUser?
                    val sessionManagerEntryPoint = EntryPointAccessors.fromApplication(context, SessionManagerEntryPoint::class.java)
                    val sessionManager = sessionManagerEntryPoint.getSessionManager()
                    // The convert request runs only inside the callback, after the virtual cookies
                    // are removed; the follow-up handler copies this one's arguments but uses mode
                    // 1.
                    sessionManager.removeVirtualCookies(Runnable {
                        ApiRequestBuilder<BaseResponse>(ApiEndpoint.CONVERT_VIRTUAL_USER.setApi(virtualUser?.code))
                            .responseTo(ConvertResponseHandler(context, where, virtualUser, pendingAction, convertProfileCallback, 1))
                            .request()
                    })
                } else {
                    ProfileConvertHelper.showConvertErrorDialog(context, convertibleResponse.title, convertibleResponse.message, convertibleResponse.action?.toDto(), pendingAction)
                }
            }

            1 -> {
                // A null response gives a null user, which falls to the error dialog with null
                // title, message and action.
                val user = (response as UserResponse?)?.toDto()
                if (user != null && user.isConvertSuccessful) {
                    val virtualUser = target as VirtualUser?
                    ProfileConvertHelper.completeProfileSwitch(context, user, where, virtualUser?.type, pendingAction, convertProfileCallback)
                } else {
                    ProfileConvertHelper.showConvertErrorDialog(context, user?.convertErrorTitle, user?.convertErrorMessage, user?.targetErrorGuideAction, pendingAction)
                }
            }

            else -> {
                val profileResponse = response as UserResponse
                val user = profileResponse.toDto()
                if (user.isConvertSuccessful) {
                    // In mode 2 target is the type itself, so the cast goes to VirtualUserType
                    // rather than to VirtualUser.
                    ProfileConvertHelper.completeProfileSwitch(context, user, where, target as VirtualUser.VirtualUserType?, pendingAction, convertProfileCallback)
                } else {
                    ProfileConvertHelper.showConvertErrorDialog(context, user.convertErrorTitle, user.convertErrorMessage, user.targetErrorGuideAction, pendingAction)
                }
            }
        }
    }
}
