/*
 * Handles the reply to the convertibility check sent by checkConvertible. When the ticket is
 * available, it clears the virtual cookies and passes a ConvertVirtualUserTask to run afterwards.
 * Any other status opens the error dialog with the reply's title, message and action.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.ConvertibleResponse
import dagger.hilt.android.EntryPointAccessors
import app.mapper2.toDto
import app.network2.ResponseCallback
import session.SessionManagerEntryPoint
import app.ticket2.TicketStatus

class VirtualUserConvertibleHandler(
    private val context: Context,
    private val userCode: String?,
    private val type: VirtualUser.VirtualUserType?,
    private val passcode: String?,
    private val where: String?,
    private val pendingAction: PendingAction?,
    private val convertProfileCallback: () -> Unit,
) : ResponseCallback<BaseResponse> {
    override fun onSuccess(endpoint: ApiEndpoint?, response: BaseResponse?) {
        // The reply is taken to be a ConvertibleResponse.
        val convertibleResponse = response as ConvertibleResponse
        val status = convertibleResponse.result?.toDto()
        // A null result leaves status null, which counts as not available.
        if (status === TicketStatus.AVAILABLE) {
            val sessionManagerEntryPoint = EntryPointAccessors.fromApplication(context, SessionManagerEntryPoint::class.java)
            val sessionManager = sessionManagerEntryPoint.getSessionManager()
            // All request arguments, including the passcode, are handed on to the task, so the
            // conversion call repeats them once the cookies are cleared.
            sessionManager.removeVirtualCookies(ConvertVirtualUserTask(context, userCode, type, passcode, where, pendingAction, convertProfileCallback))
        } else {
            ProfileConvertHelper.showConvertErrorDialog(context, convertibleResponse.title, convertibleResponse.message, convertibleResponse.action?.toDto(), pendingAction)
        }
    }
}
