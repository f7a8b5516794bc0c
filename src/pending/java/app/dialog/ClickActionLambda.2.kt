package app.dialog

import com.lorsatra.wplay.party.PartyDialogHelper
import com.lorsatra.wplay.party.partypage.ui.loadstate.invokeOnRetryClicked

// Cases 18 to 21 of app.dialog.ClickActionLambda.invoke `when (caseId)`, moved here verbatim. They hand the
// action to helpers of another version (PartyDialogHelper.runPlayCallback / runCastConnectedAction /
// runStartPlayAction and partypage.ui.loadstate.invokeOnRetryClicked), which the tree's PartyDialogHelper
// and party page lack. Nothing builds app.dialog.ClickActionLambda (the tree's callers use
// app.cell.detail.ClickActionLambda).

            // Cases 18 to 21 hand action to a helper, which decides when or whether it runs; all
            // other ids, listed or not, call it directly.
            18 -> PartyDialogHelper.runPlayCallback(action)
            19 -> PartyDialogHelper.runCastConnectedAction(action)
            20 -> PartyDialogHelper.runStartPlayAction(action)
            21 -> invokeOnRetryClicked(action)
