package com.zenrovel.cashblock.domain.model.Ticket.entity

import org.joda.time.DateTime

/**
 * One entry of the ticket history; amount is unsigned, category tells gain from use.
 */
data class TicketHistoryData(
    val category: Int = 0,
    val subCategory: Int = 0,
    val amount: Int = 0,
    val balance: Int = 0,
    val title: String = "",
    val subject: String = "",
    val description: String = "",
    val createDateTime: DateTime? = null
)
