package com.zenvitec.lottery

import com.zenvitec.lottery.api.LotteryServiceApi
import com.zenvitec.lottery.data.LotteryMapper
import com.zenvitec.lottery.data.LotteryRemoteDataSource
import com.zenvitec.lottery.data.LotteryRepositoryImpl
import com.zenvitec.lottery.model.V1DrawLotteryTicketRequest
import com.zenvitec.lottery.model.V1Lottery
import com.zenvitec.lottery.model.V1LotteryTicket
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The daily lottery: a draw as LotteryModule joins use case, repository, data source and mapper, and the ticket's rules. */
class LotteryDrawTest {
    private class ServerTicket(var ticket: V1LotteryTicket) : LotteryServiceApi {
        var draws = 0
        override fun drawLotteryTicket(request: V1DrawLotteryTicketRequest): Observable<V1LotteryTicket> {
            draws++
            return Observable.just(ticket)
        }
        override val activeLotteryTicket: Observable<V1LotteryTicket> get() = Observable.just(ticket)
    }

    private fun ticket(active: Boolean, day: Int, vararg numbers: Int?, winning: List<Int>? = emptyList()) =
        LotteryTicket(Lottery(1, active, day, winning), List(Lottery.LOTTERY_DAYS) { numbers.getOrNull(it) })

    @Test
    fun drawGivesTheTicketWithItsNumbersPaddedToTheLotteryDays() {
        val server = ServerTicket(V1LotteryTicket(listOf(3, 5), V1Lottery(7, isDrawable = true, day = 3)))
        val useCase = LotteryUseCase(LotteryRepositoryImpl(LotteryRemoteDataSource(server, LotteryMapper())))

        val drawn = useCase.draw(7).blockingGet()

        assertEquals(1, server.draws)
        assertEquals(listOf(3, 5, null, null, null, null), drawn.numbers)
        assertEquals(7L, drawn.lottery.id)
        assertTrue(drawn.drawable())
        assertEquals(listOf(2, 3), drawn.drawableIndices)
        // No winning numbers yet: not a winner.
        assertFalse(drawn.isWinner)
        // Numbers past the lottery's days are dropped.
        server.ticket = V1LotteryTicket(List(8) { it }, V1Lottery(7, day = 6, winningNumbers = listOf(0, 1, 2, 3, 4, 5)))
        val full = useCase.draw(7).blockingGet()
        assertEquals(listOf(0, 1, 2, 3, 4, 5), full.numbers)
        assertTrue(full.isComplete && full.isWinner && full.lottery.isLastDay)
    }

    @Test
    fun aTicketFailsWhenItFallsTwoDaysBehindOrAClosedLotteryMissesADay() {
        assertFalse(ticket(active = true, day = 4, 1, 2, 3).failed())
        assertTrue(ticket(active = true, day = 4, 1, 2).failed())
        assertFalse(ticket(active = true, day = 4, 1, 2).drawable())
        assertTrue(ticket(active = false, day = 4, 1, 2, 3).failed())
        assertFalse(ticket(active = false, day = 3, 1, 2, 3).failed())
        assertFalse(ticket(active = false, day = 3, 1, 2).drawable())
        // A full ticket wins only when every one of its numbers is a winning number.
        assertFalse(ticket(active = false, day = 6, 0, 1, 2, 3, 4, 9, winning = listOf(0, 1, 2, 3, 4, 5)).isWinner)
        assertFalse(ticket(active = false, day = 6, 0, 1, 2, 3, 4, 5, winning = null).isWinner)
    }
}
