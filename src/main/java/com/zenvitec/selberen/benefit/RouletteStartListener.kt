package com.zenvitec.selberen.benefit

/** Told whether the roulette screen could be started. */
interface RouletteStartListener {
    fun onSuccess()

    fun onFailure()
}
