/*
 * Writes a fixed value into one nullable Boolean state, chosen by the case number fixed at
 * construction.
 */
package app.detail

import app.detail.updateFlag as setShowEmailSentDialog
import app.detail.updateFlag as setShowResetPasscodeDialog
import androidx.compose.runtime.MutableState

internal class SetStateAction(
    val disposableState: MutableState<Boolean?>,
    val case: Int
) : () -> Unit {
    override fun invoke() {
        // Cases 0, 1, 11 and any unlisted number such as 13 set true; cases 2, 3 and 8 to 10 set
        // false; case 12 sets null.
        when (case) {
            0 -> disposableState.value = true
            1 -> disposableState.value = true
            2 -> disposableState.value = false
            3 -> disposableState.value = false
            // Cases 4 to 7 call updateFlag, imported under two aliases: true for 4 and 5, false
            // for 6 and 7.
            4 -> setShowResetPasscodeDialog(disposableState, true)
            5 -> setShowResetPasscodeDialog(disposableState, true)
            6 -> setShowResetPasscodeDialog(disposableState, false)
            7 -> setShowEmailSentDialog(disposableState, false)
            8 -> disposableState.value = false
            9 -> disposableState.value = false
            10 -> disposableState.value = false
            11 -> disposableState.value = true
            12 -> disposableState.value = null
            else -> disposableState.value = true
        }
    }
}
