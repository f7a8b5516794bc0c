/*
 * Routes a tapped cell by its relation type, but only after the view model's
 * `checkPartyActionAvailable` runs the given block. Each branch carries out the action through the
 * fragment's navigator, view model or `playParty`, then reports an analytics event. The `when`
 * takes the first matching branch, so a relation that matches more than one listed type goes to
 * the earliest one.
 */
package com.lorsatra.wplay.party.partylistpage

import androidx.lifecycle.lifecycleScope
import cell3.RelationClickListener
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import logging.Logger

internal class PartyListPageFragmentCellClickListener(
    private val fragment: PartyListPageFragment,
): RelationClickListener {
    override fun onClick(relation: Relation, rowInformation: RowInformation?, cellInformation: CellInformation?) {
        // The action is tied to the view's lifecycle scope and runs only if the availability check
        // calls the block.
        fragment.viewModel.checkPartyActionAvailable(relation, fragment.viewLifecycleOwner.lifecycleScope) {
            when (relation) {
                is PartyDetailRelation -> {
                    fragment.partyNavigator.navigateToDetail(
                        partyCode = relation.code,
                        referrer = "/parties_open",
                        fragmentManager = fragment.childFragmentManager,
                    )
                    // When the row type is missing, it falls back to the fragment's row type. It
                    // is always missing for taps from the fragment's own adapter, which passes
                    // null.
                    fragment.viewModel.sendClickEvent(
                        relation = relation,
                        rowType = rowInformation?.type ?: fragment.args.rowType.toString(),
                        cellType = cellInformation?.type,
                    )
                }

                is FollowPartyRelation -> {
                    // The result of the toggle comes back through `followCompleteEvent`, which the
                    // fragment observes to show the follow toast.
                    fragment.viewModel.togglePartyFollow(relation)
                    fragment.viewModel.sendFollowEvent(relation)
                }

                is PartyRelation -> {
                    // Plays without a passcode; if the server answers "pass_required", the view
                    // model marks the passcode wrong.
                    fragment.playParty(relation.code)
                    fragment.viewModel.sendClickEvent(
                        relation = relation,
                        rowType = rowInformation?.type ?: fragment.args.rowType.toString(),
                        cellType = cellInformation?.type,
                    )
                }

                is PartyPasscodeRelation -> {
                    // Opens the passcode dialog, whose entered code is sent to `playParty`.
                    fragment.viewModel.showInputPasscode(relation)
                    fragment.viewModel.sendClickEvent(
                        relation = relation,
                        rowType = rowInformation?.type ?: fragment.args.rowType.toString(),
                        cellType = cellInformation?.type,
                    )
                }

                else -> Logger.i(relation.toString())
            }
        }
    }
}
