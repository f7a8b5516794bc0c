package com.lorsatra.remote.model

import com.lorsatra.remote.action.TargetActionResponse
import com.lorsatra.remote.base.BaseResponse
import ticket.action.TicketAction
import com.google.gson.annotations.SerializedName as c_2

/**
 * Whether a virtual user or kid profile can be converted: result is the ticket status, and title,
 * message and the optional guide action describe why not.
 */
class ConvertibleResponse(
    @c_2("result") val result: TicketAction?,
    @c_2("title") val title: String?,
    @c_2("message") val message: String?,
    @c_2("action") val action: TargetActionResponse?,
) : BaseResponse()
