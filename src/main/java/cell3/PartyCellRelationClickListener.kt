/*
 * Turns clicks on a party cell into navigation relations, which it hands to a callback supplied by
 * the caller. The follow and information clicks always build the same kind of relation. A
 * thumbnail click picks a relation from the party's start status, whether a passcode is set and
 * whether the current user hosts the party.
 */
package cell3

import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import party.PartyCellClickListener
import app.party.model.PartyStatus

class PartyCellRelationClickListener(
    private val cell: PartyCell,
    private val userId: String,
    private val onRelationClick: (Relation) -> Unit,
    private val source: PartyStatus?,
) : PartyCellClickListener {
    /**
     * Sends the opposite of the current follow state, so a party already followed yields an
     * Unfollow action.
     */
    override fun onFollowClicked() {
        onRelationClick(
            FollowPartyRelation(
                code = cell.party.code,
                actionType = if (!cell.following) FollowPartyRelation.Type.Follow else FollowPartyRelation.Type.Unfollow,
                contentCode = cell.content.id,
                partyId = cell.party.id,
                contentType = cell.content.contentType,
            )
        )
    }

    override fun onInformationSectionClicked() {
        onRelationClick(
            PartyDetailRelation(
                code = cell.party.code,
                partyId = cell.party.id,
                subTarget = PartyDetailRelation.SubTarget.PARTY_DETAIL,
                type = cell.party.type
            )
        )
    }

    /**
     * Branches are checked in order, so a Reserved party opens the cell detail screen even when it
     * is passcoded.
     */
    override fun onThumbnailClicked() {
        // The host is treated as the owner by matching the host id to the user id, which lets the
        // host skip the passcode prompt.
        val isOwner = cell.host.id == userId
        val relation: Relation =
            when {
                source is PartyStatus.Reserved -> {
                    PartyDetailRelation(
                        code = cell.party.code,
                        partyId = cell.party.id,
                        subTarget = PartyDetailRelation.SubTarget.CELL_PARTY_DETAIL,
                        type = cell.party.type
                    )
                }

                // Only a non-owner is asked for the passcode, and the host and party names are
                // included for that prompt.
                cell.passcoded && !isOwner -> {
                    PartyPasscodeRelation(
                        type = cell.party.type,
                        partyName = cell.title,
                        hostName = cell.host.name,
                        code = cell.party.code,
                        partyId = cell.party.id
                    )
                }

                else -> {
                    // In any other case the party itself is used as the relation.
                    cell.party
                }
            }

        onRelationClick(relation)
    }
}
