package com.lorsatra.foryou

/** What the For You page keeps while it lives: the last played cell, autoplay, saved state, swipe relation. */
interface ForYouStateHolder {
    fun resetLastPlayedCellPosition()

    fun setShouldAutoPlay(shouldAutoPlay: Boolean)

    fun clearSavedState()

    fun clearSwipeRelation()
}
