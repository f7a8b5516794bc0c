/*
 * Forwards both repository calls unchanged to one LotteryDataSource, so threading and mapping come
 * from that source.
 */
package com.zenvitec.lottery.data

import com.zenvitec.lottery.LotteryTicket
import com.zenvitec.lottery.domain.LotteryRepository
import io.reactivex.Single

internal class LotteryRepositoryImpl(private val dataSource: LotteryDataSource) : LotteryRepository {

    override fun draw(lotteryId: Long): Single<LotteryTicket> {
        return dataSource.requestDraw(lotteryId)
    }

    override fun getLotteryTicket(): Single<LotteryTicket> {
        return dataSource.requestLotteryTicket()
    }
}
