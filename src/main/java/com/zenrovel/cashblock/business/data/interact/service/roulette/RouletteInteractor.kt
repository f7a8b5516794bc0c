/*
 * Exposes roulette operations (participating, posting a ranking message, and reading one roulette,
 * all roulettes or the ranking list) as callback-style methods. Each method calls one function on
 * a lazily built roulette behavior. It then hands that call's result to the caller through
 * sendResponse. Any instance can call the methods in any order, and none of them keeps state
 * beyond the behavior itself.
 */
package com.zenrovel.cashblock.business.data.interact.service.roulette

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.roulette.RouletteDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData

internal object RouletteInteractor {
    internal class Roulette(
        private val context: Context,
        private val blockConfig: IBlockConfig,
    ) : InteractDataContract(context, blockConfig) {
        /**
         * The behavior is built from the inherited behaviorContext on first use. Kotlin's default
         * lazy makes only one behavior per Roulette instance.
         */
        private val behavior: RouletteDataBehavior.Roulette by lazy {
            RouletteDataBehavior.Roulette(behaviorContext = behaviorContext)
        }

        fun postParticipate(
            rouletteId: String,
            response: (InteractDataResult<RouletteParticipateData>) -> Unit
        ) {
            behavior.postParticipate.invoke(rouletteId) {
                it.sendResponse(response)
            }
        }

        fun postRankingMessage(
            participateId: String,
            message: String,
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            // The participateId and message are passed by position, so swapping the two String
            // arguments would still compile but send the wrong values. The result type is Unit, so
            // callers learn only the outcome.
            behavior.postRankingMessage.invoke(
                participateId, message
            ) {
                it.sendResponse(response)
            }
        }

        fun retrieve(
            rouletteId: String,
            response: (InteractDataResult<RouletteData>) -> Unit
        ) {
            behavior.retrieve.invoke(rouletteId) {
                it.sendResponse(response)
            }
        }

        fun retrieveList(
            response: (InteractDataResult<List<RouletteData>>) -> Unit
        ) {
            // The behavior function is invoked with only the trailing lambda, so both list methods
            // take no filter or paging input.
            behavior.retrieveList.invoke {
                it.sendResponse(response)
            }
        }

        fun retrieveRankingList(
            response: (InteractDataResult<List<RankingMessageData>>) -> Unit
        ) {
            behavior.retrieveRankingList.invoke {
                it.sendResponse(response)
            }
        }
    }
}
