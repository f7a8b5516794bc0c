/*
 * Runnable that sends the virtual-user conversion request for one user code and routes its reply
 * to ConvertResponseHandler in mode 2. VirtualUserConvertibleHandler queues it to run once the
 * virtual cookies are removed.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import app.network2.ApiRequestBuilder
import com.lorsatra.remote.base.BaseResponse

class ConvertVirtualUserTask(
    private val context: Context,
    private val userCode: String?,
    private val type: VirtualUser.VirtualUserType?,
    private val passcode: String?,
    private val where: String?,
    private val pendingAction: PendingAction?,
    private val convertProfileCallback: () -> Unit,
) : Runnable {
    override fun run() {
        ApiRequestBuilder<BaseResponse>(ApiEndpoint.CONVERT_VIRTUAL_USER.setApi(userCode))
            .withParams(buildMap<String, String> { if (passcode != null) put("passcode", passcode) })
            .responseTo(ConvertResponseHandler(context, where, type, pendingAction, convertProfileCallback, 2))
            .request()
    }
}
