/*
 * Fetches the current user from the ME endpoint while showing a progress dialog, and maps the
 * response to a domain User.
 */
package com.lorsatra.wplay.webview

import app.remote.api.ApiEndpoint
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.R
import app.mapper2.toDto
import app.network2.ApiRequestBuilder
import java.util.HashMap

internal class FetchUserCoroutine(
    private val fragment: BaseWebviewFragment,
) {

    suspend fun execute(): User {
        val params = HashMap<String, String>()
        params["when"] = "from_webview"

        // Retry and error dialogs are turned off and the error callback throws with the server
        // message, so any failure reaches the caller as an exception.
        val userRes = ApiRequestBuilder<UserResponse>(ApiEndpoint.ME)
            .withDialogMessage(fragment.getString(R.string.message_requesting_payment_info))
            .withParams(params)
            .ignoreRetryDialog()
            .disableErrorDialog()
            .setErrorCallback { _, message, _, _ -> throw Exception(message) }
            .request() as UserResponse
        return userRes.toDto()
    }
}
