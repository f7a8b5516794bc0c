package com.zenvitec.lottery

import com.zenvitec.lottery.domain.LotteryRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Draw results come back on the io thread; only the lottery getter switches to the main thread.
 */
internal class LotteryUseCase(private val repository: LotteryRepository) {

    /**
     * Draw numbers for [lotteryId] and return [LotteryTicket].
     */
    fun draw(lotteryId: Long): Single<LotteryTicket> {
        // Returned without observeOn, so subscribers must switch threads before updating the UI.
        return repository.draw(lotteryId)
    }

    /**
     * Access [LotteryTicket] from data repository, observed on the main thread.
     */
    val lottery: Single<LotteryTicket>
        get() = repository.getLotteryTicket()
            .observeOn(AndroidSchedulers.mainThread())
}
