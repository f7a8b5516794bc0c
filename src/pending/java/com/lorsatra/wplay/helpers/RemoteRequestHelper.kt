package com.lorsatra.wplay.helpers

import android.content.Context
import auth.EmailLoginRequest
import com.lorsatra.remote.model.GroupMembers
import com.lorsatra.remote.model.LoginResponse
import io.reactivex.Observable as B_2

/**
 * Static factories that wrap remote requests for callers that cannot use the request classes
 * directly.
 */
object RemoteRequestHelper {

    @JvmStatic
    fun getGroupMembers(context: Context?): B_2<Result<GroupMembers>> {
        // The context argument is not used here.
        return B_2.create(androidx.appcompat.widget.q_2(27))
    }

    @JvmStatic
    fun requestEmailLogin(
        context: Context,
        email: String?,
        password: String?,
        deviceId: String?,
        applicationToken: String?,
    ): B_2<LoginResponse> {
        // Credentials and tokens are passed through as given, including nulls.
        return B_2.create(EmailLoginRequest(email, password, context, deviceId, applicationToken, 1))
    }
}
