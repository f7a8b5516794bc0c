/*
 * Holds one party list cell's display data: seven fields implement PartyCellData, and host image,
 * user count and nullable badge are extra.
 */
package party

data class PartyListItemCellUiState constructor(
    val hostProfileImageUrl: String,
    val userCount: Int,
    val badge: PartyBadgeUiState?,
    override val contentTitle: String,
    override val partyState: PartyState,
    override val thumbnailImageUrl: String,
    override val partyTitle: String,
    override val isHost: Boolean,
    override val isNeedPasscode: Boolean,
    override val hostName: String,
) : PartyCellData
