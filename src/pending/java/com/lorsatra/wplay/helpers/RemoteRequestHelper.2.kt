// Piece of com/lorsatra/wplay/helpers/RemoteRequestHelper.kt: requestEmailLogin, a member nothing in
// the tree calls, moved verbatim. It subscribes auth.EmailLoginRequest as a login observable over email,
// password, device id and app token; the tree's auth.EmailLoginRequest is SmartLockHelper's dialog button
// (it posts ApiEndpoint.EMAIL_LOGIN itself), which no Observable subscribes.
package com.lorsatra.wplay.helpers

import auth.EmailLoginRequest
import com.lorsatra.remote.model.LoginResponse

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
