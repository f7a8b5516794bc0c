package app.dialog

import com.lorsatra.wplay.party.PartyDialogHelper
import com.lorsatra.wplay.party.partypage.ui.loadstate.invokeOnRetryClicked

/**
 * Runs [action] when invoked; a few [caseId] values route it through a helper instead.
 */
class ClickActionLambda(val action: () -> Unit, val caseId: Int) : () -> Unit {

    override fun invoke() {
        when (caseId) {
            17 -> action()
            16 -> action()
            23 -> action()
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 24, 28 -> action()
            15, 22, 25, 26, 27 -> action()
            // Cases 18 to 21 hand action to a helper, which decides when or whether it runs; all
            // other ids, listed or not, call it directly.
            18 -> PartyDialogHelper.runPlayCallback(action)
            19 -> PartyDialogHelper.runCastConnectedAction(action)
            20 -> PartyDialogHelper.runStartPlayAction(action)
            21 -> invokeOnRetryClicked(action)
            else -> action()
        }
    }
}
