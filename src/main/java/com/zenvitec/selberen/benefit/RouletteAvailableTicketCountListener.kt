package com.zenvitec.selberen.benefit

/** Receives the number of roulette tickets the user can still use; 0 when it could not be read. */
fun interface RouletteAvailableTicketCountListener {
    fun onCountFetched(count: Int)
}
