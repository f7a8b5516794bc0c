/*
 * Flags for the chat-freeze and party-invite options, tagged as a DisplayStateMarker.
 */
package app.display

data class PartyOptions(
    val showChatFreeze: Boolean,
    val showPartyInvite: Boolean,
) : DisplayStateMarker
