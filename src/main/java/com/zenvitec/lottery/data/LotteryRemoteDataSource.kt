/*
 * Fetches tickets from LotteryServiceApi on the io scheduler and maps the API models to domain
 * tickets with LotteryMapper.
 */
package com.zenvitec.lottery.data

import com.zenvitec.lottery.LotteryTicket
import com.zenvitec.lottery.api.LotteryServiceApi
import com.zenvitec.lottery.model.V1DrawLotteryTicketRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class LotteryRemoteDataSource(private val lotteryServiceApi: LotteryServiceApi, private val mapper: LotteryMapper) : LotteryDataSource {

    override fun requestDraw(lotteryId: Long): Single<LotteryTicket> {
        val request = V1DrawLotteryTicketRequest()
        // Single.fromObservable fails if the API observable completes empty or emits more than one
        // item.
        return Single.fromObservable(lotteryServiceApi.drawLotteryTicket(request))
            .map { mapper.transform(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun requestLotteryTicket(): Single<LotteryTicket> {
        // Same path as requestDraw, but for the currently active ticket.
        return Single.fromObservable(lotteryServiceApi.activeLotteryTicket)
            .map { mapper.transform(it) }
            .subscribeOn(Schedulers.io())
    }
}
