package com.lorsatra.wplay.helpers

import app.mapper2.toDto
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import app.ticket2.TicketStatus
import com.lorsatra.remote.model.ConvertibleResponse

/** Profile checks that ask the server; each call blocks until the response is there. */
object ProfileUtil {
    /**
     * Whether the profile of userCode can be switched to: true only for an AVAILABLE result, false
     * when the response or its result is missing.
     */
    fun isAvailableUser(userCode: String?): Boolean {
        val response = ApiRequestBuilder<ConvertibleResponse>(ApiEndpoint.VIRTUAL_USER_CONVERTIBLE.setApi(userCode)).request()
        return response?.result?.toDto() == TicketStatus.AVAILABLE
    }
}
