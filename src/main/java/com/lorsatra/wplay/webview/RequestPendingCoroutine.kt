/*
 * Posts to the PEND endpoint while showing a progress dialog and maps the response to a domain
 * User; unlike the ME fetch, it sets no error callback or dialog switches.
 */
package com.lorsatra.wplay.webview

import app.remote.api.ApiEndpoint
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.R
import app.mapper2.toDto
import app.network2.ApiRequestBuilder

internal class RequestPendingCoroutine(
    private val fragment: BaseWebviewFragment,
) {

    suspend fun execute(): User {
        val userRes = ApiRequestBuilder<UserResponse>(ApiEndpoint.PEND)
            .withDialogMessage(fragment.getString(R.string.message_requesting_pending))
            .request() as UserResponse
        return userRes.toDto()
    }
}
