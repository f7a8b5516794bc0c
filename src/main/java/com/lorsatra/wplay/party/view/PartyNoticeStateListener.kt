/*
 * Callbacks for a party notice being closed or folded and unfolded.
 */
package com.lorsatra.wplay.party.view

interface PartyNoticeStateListener {
    fun onClosed()

    fun onFolded(isFolded: Boolean)
}
