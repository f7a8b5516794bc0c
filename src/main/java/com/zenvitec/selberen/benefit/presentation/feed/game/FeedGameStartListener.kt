package com.zenvitec.selberen.benefit.presentation.feed.game

/** Told whether a feed game could be started. */
interface FeedGameStartListener {
    fun onSuccess()

    fun onFailure()
}
