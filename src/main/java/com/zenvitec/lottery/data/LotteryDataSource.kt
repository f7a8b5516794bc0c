/*
 * Contract for sources that draw a lottery ticket or fetch the active one.
 */
package com.zenvitec.lottery.data

import com.zenvitec.lottery.LotteryTicket
import io.reactivex.Single

internal interface LotteryDataSource {

    fun requestDraw(lotteryId: Long): Single<LotteryTicket>

    fun requestLotteryTicket(): Single<LotteryTicket>
}
