/*
 * Maps a PartyCell and its PartyStatus into UI state for party list or square cells. toUiState
 * resolves the shared fields once, converts badges with toPartyBadge, and asks toReserveState for
 * the PartyState. toReserveState in turn uses dateLabelResId to pick a relative day label for the
 * start time. The row type then chooses a list-item cell for OPEN_PARTIES, or a square cell for
 * every other type and for null.
 */
package app.cell2

import androidx.compose.ui.graphics.Color
import app.cell.cellMedia
import com.lorsatra.wplay.R.string
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import app.party.model.PartyStatus
import party.PartyBadgeUiState
import party.PartyCellData
import party.PartyListItemCellUiState
import party.PartyStartTimeFormat
import party.PartySquareCellUiState
import party.PartyState
import java.util.TimeZone
import kotlin.time.Duration.Companion.milliseconds

/**
 * Compares calendar days in the device's default time zone. Both now and the start time are
 * shifted by the zone offset before whole days are taken, so a start anywhere in local tomorrow
 * gives a difference of 1 and the tomorrow label. Past days, and days three or more ahead, fall to
 * the short-date label.
 */
private fun dateLabelResId(timeMs: Long): Int {
    val currentTimeMillis = System.currentTimeMillis()
    val todayMs = currentTimeMillis +
        TimeZone.getDefault().getOffset(currentTimeMillis)
    val today = todayMs.milliseconds.inWholeDays
    val partyDay = (timeMs + TimeZone.getDefault().getOffset(timeMs)).milliseconds.inWholeDays
    return when (partyDay - today) {
        0L -> string.date_today
        1L -> string.date_tomorrow
        2L -> string.date_the_day_after_tomorrow
        else -> string.party_date_short_date
    }
}

/**
 * Started's fraction is progress divided by duration as floats, so 30000 of 120000 gives 0.25.
 * Reserved and Canceled both carry the start time together with its day label.
 */
private fun toReserveState(cell: PartyCell, partyReserveState: PartyStatus): PartyState {
    return when (partyReserveState) {
        is PartyStatus.Cancelled -> PartyState.Started(cell.progress.toFloat() / cell.duration)
        is PartyStatus.Closed -> PartyState.Idle
        is PartyStatus.Reserved -> PartyState.Reserved(
            PartyStartTimeFormat(cell.startTimeMs, dateLabelResId(cell.startTimeMs)),
            cell.following,
        )
        is PartyStatus.Ended -> PartyState.Canceled(
            PartyStartTimeFormat(cell.startTimeMs, dateLabelResId(cell.startTimeMs))
        )

    }
}

/**
 * A missing text or icon becomes an empty string, and a missing colour falls back to a black
 * background and white text.
 */
fun Badge.toPartyBadge(): PartyBadgeUiState = PartyBadgeUiState(
    text = this.text.orEmpty(),
    iconUrl = this.icon.orEmpty(),
    backgroundColor = if (this.background != null) Color(android.graphics.Color.parseColor(this.background)) else Color.Black,
    textColor = if (this.textColor != null) Color(android.graphics.Color.parseColor(this.textColor)) else Color.White,
)


fun PartyCell.toUiState(
    partyReserveState: PartyStatus,
    userCode: String,
    type: PartyPageRowType? = null,
): PartyCellData {
    // The viewer is the host when the host id equals userCode, and only non-hosts see a passcoded
    // party as locked.
    val isOwner = this.host.id == userCode
    val description: String = this.subtitle
    val profileUrl: String = this.host.photo?.userProfileImage?.image.orEmpty()
    val partyState: PartyState = toReserveState(this, partyReserveState)
    val isLocked: Boolean = this.passcoded && !isOwner
    val ownerName = this.host.name
    val title = this.title
    val thumbnailUrl = this.thumbnail?.cellMedia().orEmpty()
    val badges: List<PartyBadgeUiState> = this.badges.map { it.toPartyBadge() }

    return when (type) {
        PartyPageRowType.OPEN_PARTIES -> {
            // toReserveState yields Started only for Cancelled, so this status test and the square
            // cell's Started test pick participantCount in the same cases.
            val userCount = if (partyReserveState is PartyStatus.Cancelled) {
                this.participantCount
            } else {
                this.followingsCount
            }
            PartyListItemCellUiState(
                hostProfileImageUrl = profileUrl,
                userCount = userCount,
                badge = badges.firstOrNull(),
                contentTitle = description,
                partyState = partyState,
                thumbnailImageUrl = thumbnailUrl,
                partyTitle = title,
                isHost = isOwner,
                isNeedPasscode = isLocked,
                hostName = ownerName
            )
        }
        PartyPageRowType.FOLLOWING_PARTIES,
        PartyPageRowType.RESERVED_TODAY_PARTIES,
        PartyPageRowType.RESERVED_TOMORROW_PARTIES,
        PartyPageRowType.SPECIAL_PARTIES,
        null -> {
            val userCount = if (partyState is PartyState.Started) {
                this.participantCount
            } else {
                this.followingsCount
            }
            // Only SPECIAL_PARTIES and FOLLOWING_PARTIES rows get the wide size. A room counts as
            // private only when privacy is exactly the lowercase string private.
            PartySquareCellUiState(
                hostProfileImageUrl = profileUrl,
                userCount = userCount,
                badges = badges,
                sizeType = if (type == PartyPageRowType.SPECIAL_PARTIES || type == PartyPageRowType.FOLLOWING_PARTIES) PartySquareCellUiState.SizeType.WIDE else PartySquareCellUiState.SizeType.NORMAL,
                isPrivateRoom = this.privacy == "private",
                contentTitle = description,
                partyState = partyState,
                thumbnailImageUrl = thumbnailUrl,
                partyTitle = title,
                isHost = isOwner,
                isNeedPasscode = isLocked,
                hostName = ownerName
            )
        }
    }
}
