/*
 * Exception carrying a required message plus an optional status, title and follow-up action.
 */
package com.lorsatra.domain.user.exception

import com.lorsatra.domain.error.entity.TargetAction
import app.ticket2.TicketStatus

/**
 * Only message is required; title defaults to empty.
 */
data class UserConvertException(
    val convertResult: TicketStatus? = null,
    val title: String = "",
    override val message: String,
    val action: TargetAction? = null,
) : Exception(message)
