package com.zenvitec.selberen.benefit

/** Told whether the roulette can be played now. */
interface RouletteAvailabilityListener {
    fun onAvailable()

    fun onNotAvailable()
}
