/*
 * Names each role a player can hold, with or without a party, and derives it from the party's
 * settings. getType checks reservation first, then host and privacy, then the control setting and
 * mute.
 */
package com.lorsatra.wplay.party.interact

import app.party.model.PlayControl
import app.party.model.Privacy

interface PlayerType {
    /**
     * Everything but None and PartyLock counts as a party, including PartyWaitingReservation.
     */
    fun isParty(): Boolean = this !is PartyLock && this !is None
    fun isHost(): Boolean = this is PartyPublicHost || this is PartyPrivateHost
    fun isPrivatePartyType(): Boolean =
        this is PartyPrivateHost || this is PartyPrivateGuestControl || this is PartyPrivateGuestNonControl

    object None : PlayerType

    object PartyLock : PlayerType

    object PartyWaitingReservation : PlayerType

    object PartyPublicHost : PlayerType

    data class PartyPrivateHost(val hostOnlyControlPermission: Boolean) : PlayerType

    object PartyPublicGuest : PlayerType

    object PartyPrivateGuestControl : PlayerType

    object PartyPrivateGuestNonControl : PlayerType

    companion object {
        fun getType(
            playerControl: PlayControl,
            isHost: Boolean,
            privacy: Privacy,
            isMuted: Boolean,
            reservation: Boolean,
        ): PlayerType {
            // Only PlayControl.ALL grants control; any other value counts as none.
            val hasPlaybackControlPermisson = playerControl == PlayControl.ALL
            val isPublic = privacy == Privacy.PUBLIC
            return when {
                reservation -> PartyWaitingReservation
                isHost && isPublic -> PartyPublicHost
                // The host always has control; its flag tells whether only the host has it (any
                // value but ALL), as the player stats read it.
                isHost && !isPublic -> PartyPrivateHost(!hasPlaybackControlPermisson)
                !isHost && isPublic -> PartyPublicGuest
                !isHost && !isPublic && hasPlaybackControlPermisson && !isMuted -> PartyPrivateGuestControl
                // Example: ALL, guest, private, muted and no reservation gives
                // PartyPrivateGuestNonControl, so muting removes control even under ALL.
                !isHost && !isPublic && hasPlaybackControlPermisson && isMuted -> PartyPrivateGuestNonControl
                !isHost && !isPublic && !hasPlaybackControlPermisson -> PartyPrivateGuestNonControl
                else -> None
            }
        }
    }
}
