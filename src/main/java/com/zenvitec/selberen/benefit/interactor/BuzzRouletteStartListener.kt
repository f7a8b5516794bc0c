package com.zenvitec.selberen.benefit.interactor

import com.zenvitec.buzzroulette.BuzzRoulette
import com.zenvitec.selberen.benefit.presentation.feed.game.FeedGameStartListener

/**
 * Passes BuzzRoulette's start result on to the feed's [FeedGameStartListener]; a null listener
 * hears nothing.
 */
internal class BuzzRouletteStartListener(
    private val listener: FeedGameStartListener?
) : BuzzRoulette.StartListener {
    override fun onSuccess() {
        listener?.onSuccess()
    }

    override fun onFailure() {
        listener?.onFailure()
    }
}
