/*
 * Runs a paging action on the given items: switchIndex 1 refreshes them, and every other index,
 * including 0, retries. Both return Unit.
 */
package com.lorsatra.wplay.party.partypage

import androidx.paging.compose.LazyPagingItems

internal class PartyPageActionLambda(
    private val items: LazyPagingItems<*>,
    private val switchIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (switchIndex) {
            1 -> {
                (items).refresh()

                return Unit
            }

            else -> {
                (items).retry()

                return Unit
            }
        }
    }
}
