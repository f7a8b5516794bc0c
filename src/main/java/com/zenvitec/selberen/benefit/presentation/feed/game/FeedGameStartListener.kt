package com.zenvitec.selberen.benefit.presentation.feed.game

/** Told when a feed game could not be started. */
fun interface FeedGameStartListener {
    fun onFailure()
}
