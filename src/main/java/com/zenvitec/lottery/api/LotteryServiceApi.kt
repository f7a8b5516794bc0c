package com.zenvitec.lottery.api

import com.zenvitec.lottery.model.V1DrawLotteryTicketRequest
import com.zenvitec.lottery.model.V1LotteryTicket
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit interface of the lottery server (ServerDomain.LOTTERY): the user's active ticket, and a
 * draw of today's number for it.
 */
interface LotteryServiceApi {
    @POST("v1/lottery-tickets/draw")
    fun drawLotteryTicket(@Body request: V1DrawLotteryTicketRequest): Observable<V1LotteryTicket>

    @get:GET("v1/lottery-tickets/active")
    val activeLotteryTicket: Observable<V1LotteryTicket>
}
