package com.zenvitec.lottery

import com.zenvitec.lottery.Lottery.Companion.LOTTERY_DAYS

/**
 * A [LotteryTicket] holds the [numbers] drawn so far for a [lottery]; positions not drawn yet are `null`.
 */
class LotteryTicket(val lottery: Lottery, val numbers: List<Int?>) {

    val drawableIndices: ArrayList<Int>
        get() {
            return arrayListOf<Int>().apply {
                if (drawable()) {
                    // The two positions around today: for day 3, indices 2 and 3, one past the
                    // current day.
                    add(lottery.day - 1)
                    add(lottery.day)
                }
            }
        }

    /**
     * Returns `true` when the lottery has winning numbers and they contain all [numbers], `false` otherwise.
     */
    val isWinner: Boolean
        get() = lottery.winningNumbers
            ?.let { winningNumbers ->
                winningNumbers.isNotEmpty() && winningNumbers.containsAll(numbers)
            } ?: false

    /**
     * Returns `true` when the lottery is active and its day equals the number of drawn numbers
     * or is one more than it.
     */
    fun drawable(): Boolean {
        with(lottery) {
            // Day 3 is drawable with 2 or 3 numbers drawn, so a ticket may lag today by one.
            return active && (day == countNumbers() || day == countNumbers() + 1)
        }
    }

    /**
     * Whether all [LOTTERY_DAYS] numbers have been drawn.
     */
    val isComplete: Boolean
        get() = countNumbers() == LOTTERY_DAYS

    /**
     * Returns the number of non-null [numbers]
     */
    fun countNumbers() = numbers.count { it != null }

    /**
     * Whether the lottery is inactive and the number of drawn numbers differs from its day,
     * or the lottery is active and the ticket is more than one number behind its day.
     */
    fun failed(): Boolean {
        with(lottery) {
            // An inactive lottery needs exactly day numbers; an active one fails when two or more
            // behind, e.g. day 4 with 2 numbers.
            return (!active && day != countNumbers()) || (active && countNumbers() < (day - 1))
        }
    }
}
