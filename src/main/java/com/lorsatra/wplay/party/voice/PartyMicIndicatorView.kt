package com.lorsatra.wplay.party.voice

/** A view that shows how loud the party's voice chat is right now. */
interface PartyMicIndicatorView {
    /** [volume] from 0 (silent) to 1 (loudest). */
    fun setIndicatorVolume(volume: Float)
}
