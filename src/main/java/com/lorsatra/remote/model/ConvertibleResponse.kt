package com.lorsatra.remote.model

import com.lorsatra.remote.action.TargetActionResponse
import com.lorsatra.remote.base.BaseResponse
import ticket.action.TicketAction
import com.google.gson.annotations.SerializedName

/**
 * Whether a virtual user or kid profile can be converted: result is the ticket status, and title,
 * message and the optional guide action describe why not.
 */
class ConvertibleResponse(
    @SerializedName("result") val result: TicketAction?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("action") val action: TargetActionResponse?,
) : BaseResponse()
