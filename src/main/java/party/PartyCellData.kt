package party

sealed interface PartyCellData {
    val contentTitle: String
    val partyState: PartyState
    val thumbnailImageUrl: String
    val partyTitle: String
    val isHost: Boolean
    val isNeedPasscode: Boolean
    val hostName: String
}
