package com.zenvitec.lottery

/**
 * Each [Lottery] has a [day], [winningNumbers] and its [id].
 *  - [id] identifies the current [Lottery]
 *  - [active] is used to identify whether the current [Lottery] is activated or not.
 *  - [winningNumbers] are the winning numbers to which each [LotteryTicket] compares.
 *  - [day] is the current day of the [Lottery]; [LOTTERY_DAYS] is the last one.
 */
class Lottery(
    val id: Long,
    val active: Boolean,
    val day: Int,
    val winningNumbers: List<Int>?
) {

    /**
     * True only on day 6; day counts from 1, so days above 6 are never last.
     */
    val isLastDay
        get() = day == LOTTERY_DAYS

    companion object {
        const val LOTTERY_DAYS = 6
    }
}
