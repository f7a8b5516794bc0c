/*
 * Holds the immutable data for one square party cell, adding host image, user count, badges, size
 * and privacy to the fields PartyCellData requires.
 */
package party

data class PartySquareCellUiState(
    val hostProfileImageUrl: String,
    val userCount: Int,
    val badges: List<PartyBadgeUiState>,
    val sizeType: SizeType,
    val isPrivateRoom: Boolean,
    override val contentTitle: String,
    override val partyState: PartyState,
    override val thumbnailImageUrl: String,
    override val partyTitle: String,
    override val isHost: Boolean,
    override val isNeedPasscode: Boolean,
    override val hostName: String,
) : PartyCellData {
    /**
     * Two layout variants; nothing in this class chooses between them.
     */
    enum class SizeType {
        NORMAL,
        WIDE
    }
}
