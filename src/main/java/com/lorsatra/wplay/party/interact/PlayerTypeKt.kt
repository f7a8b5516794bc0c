/*
 * Permission predicates on PlayerType; control is denied only to the listed types, and content
 * change also needs no party or a host.
 */
@file:JvmName("PlayerTypeKt")

package com.lorsatra.wplay.party.interact

fun PlayerType.hasPlaybackControlPermission(): Boolean {
    return this !is PlayerType.PartyWaitingReservation &&
        this !is PlayerType.PartyPublicGuest &&
        this !is PlayerType.PartyPrivateGuestNonControl
}

fun PlayerType.hasContentChangePermission(): Boolean {
    return (!isParty() || isHost()) && hasPlaybackControlPermission()
}
