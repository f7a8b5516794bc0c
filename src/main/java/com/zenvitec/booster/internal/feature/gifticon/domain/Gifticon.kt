/*
 * Domain model of a gifticon whose natural ordering ranks entries by state first and by date
 * second.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

data class Gifticon(
        val id: String,
        val tagText: String,
        val title: String,
        val date: String,
        val state: State
): Comparable<Gifticon> {

    sealed class State {
        object Idle: State()
        data class Published(val imageUrl: String): State()
        object Expired: State()
        object Used: State()
        object Canceled: State()
    }

    override fun compareTo(other: Gifticon): Int {
        // Rank order is Published, Idle, Used, Expired, Canceled; matching is by javaClass, so
        // this empty imageUrl never matters, e.g. Idle (1) against Expired (3) compares as
        // negative.
        val states = listOf(State.Published(""), State.Idle, State.Used, State.Expired, State.Canceled)
        val index1 = states.indexOfFirst { it.javaClass == state.javaClass }
        val index2 = states.indexOfFirst { it.javaClass == other.state.javaClass }
        val result = index1.compareTo(index2)

        if (result != 0) {
            return result
        }

        // Ties on state fall back to plain string comparison of dates, which is lexicographic.
        return date.compareTo(other.date)
    }
}
