/*
 * Holds one lottery ticket's state flags and its per-slot items, with an all-default empty
 * instance and a count of slots that carry a number.
 */
package com.zenvitec.selberen.benefit.pop.potto.model

class Potto(
    val lotteryId: Long,
    val items: MutableList<PottoItem>,
    val failed: Boolean = false,
    val drawable: Boolean = false,
    val win: Boolean = false,
    val complete: Boolean = false,
    val lastDay: Boolean = false,
    val winningNumbers: MutableList<Int>? = null
) {

    companion object {
        fun empty(): Potto {
            return Potto(0, mutableListOf())
        }
    }

    fun drawnNumberSize(): Int {
        // Counts only items whose number is non-null, so an empty() instance returns 0.
        return items.count { pottoItem -> pottoItem.number != null }
    }
}
