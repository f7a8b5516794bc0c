package com.zenvitec.lottery.data

import com.zenvitec.lottery.Lottery
import com.zenvitec.lottery.Lottery.Companion.LOTTERY_DAYS
import com.zenvitec.lottery.LotteryTicket
import com.zenvitec.lottery.model.V1Lottery
import com.zenvitec.lottery.model.V1LotteryTicket

/**
 * Maps the API models to [LotteryTicket] and [Lottery].
 * A ticket's numbers are padded with `null` up to [LOTTERY_DAYS] entries.
 */
internal class LotteryMapper {

    /**
     * Server numbers beyond LOTTERY_DAYS are dropped; missing ones become null.
     */
    fun transform(lotteryTicket: V1LotteryTicket): LotteryTicket {
        val numbers = List(LOTTERY_DAYS) { index ->
            if (index < lotteryTicket.numbers.size) {
                lotteryTicket.numbers[index].toInt()
            } else {
                null
            }
        }
        val lottery = transform(lotteryTicket.lottery)
        return LotteryTicket(lottery, numbers)
    }

    /**
     * An empty winningNumbers list makes isWinner false, like null.
     */
    fun transform(lottery: V1Lottery) = lottery.run {
        val numbers = winningNumbers.map { it.toInt() }
        // The API's isDrawable flag becomes the lottery's active state.
        Lottery(id.toLong(), isDrawable, day.toInt(), numbers)
    }
}
