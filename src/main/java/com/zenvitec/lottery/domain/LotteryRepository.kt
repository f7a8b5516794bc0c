/*
 * RxJava Single-based contract to fetch a lottery ticket or to draw by lottery id.
 */
package com.zenvitec.lottery.domain

import com.zenvitec.lottery.LotteryTicket

import io.reactivex.Single

interface LotteryRepository {

    fun getLotteryTicket(): Single<LotteryTicket>

    fun draw(lotteryId: Long): Single<LotteryTicket>

}
