/*
 * Converts a LotteryTicket into a Potto. Each ticket number becomes a PottoItem labelled by its
 * position. The ticket's and lottery's status flags and winning numbers are copied across. The
 * Context is used only to read the day-name string resources.
 */
package com.zenvitec.selberen.benefit.pop.potto.model

import android.content.Context
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.lottery.LotteryTicket

class PottoMapper(val context: Context) {

    fun transform(lotteryTicket: LotteryTicket): Potto {
        val id = lotteryTicket.lottery.id
        val pottoItems = lotteryTicket.numbers.mapIndexed { index, number ->
            val date = when (index) {
                0 -> context.getString(R.string.bz_day_of_week_mon_short)
                1 -> context.getString(R.string.bz_day_of_week_tue_short)
                2 -> context.getString(R.string.bz_day_of_week_wed_short)
                3 -> context.getString(R.string.bz_day_of_week_thu_short)
                4 -> context.getString(R.string.bz_day_of_week_fri_short)
                5 -> context.getString(R.string.bz_day_of_week_sat_short)
                else -> ""
            }
            // An item is drawable only if its index appears in the ticket's drawableIndices.
            val drawable = lotteryTicket.drawableIndices.contains(index)
            PottoItem(number, date, drawable)
        }.toMutableList()

        val failed = lotteryTicket.failed()
        val drawable = lotteryTicket.drawable()
        val win = lotteryTicket.isWinner
        val complete = lotteryTicket.isComplete
        val lastDay = lotteryTicket.lottery.isLastDay
        val winningNumbers = lotteryTicket.lottery.winningNumbers

        return Potto(
            id,
            pottoItems,
            failed,
            drawable,
            win,
            complete,
            lastDay,
            winningNumbers?.toMutableList())
    }
}
