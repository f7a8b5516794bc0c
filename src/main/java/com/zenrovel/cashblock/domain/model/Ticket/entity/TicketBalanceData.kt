package com.zenrovel.cashblock.domain.model.Ticket.entity

/**
 * How many roulette tickets the user holds.
 */
data class TicketBalanceData(
    val amount: Int = 0
)
