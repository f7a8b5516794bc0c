/*
 * State for the circular party cell: adds isTheaterContent to the shared PartyCellData fields.
 */
package party

data class PartyCircleCellUiState(
    val isTheaterContent: Boolean,
    override val contentTitle: String,
    override val partyState: PartyState,
    override val thumbnailImageUrl: String,
    override val partyTitle: String,
    override val isHost: Boolean,
    override val isNeedPasscode: Boolean,
    override val hostName: String,
) : PartyCellData
