package app.preview

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.screens.CertificationView
import app.screens.PurchaseView
import app.screens.DraveRixView
import app.profile.edit.AgeInfoDialog
import app.resources9.ConnectionErrorContent
import app.compose.preview.DoBackButton
import app.compose.preview.OrderButton
import app.compose.preview.PlayPreviewButton
import app.compose.preview.SignInButton
import app.compose.preview.SignUpAndOrdersButton
import app.compose.preview.UpgradeTicketButton
import app.res3.BackButton
import com.lorsatra.wplay.party.detail.closeButtonContent
import gift.ReceiverEmptyState
import gift.SentEmptyState

/**
 * Restart callback shared by composables that take a single click handler;
 * [ResId] selects the composable to run again with the stored [changed] flags.
 */
class ScreenLambda(val changed: Int, val ResId: Int, val onClickRefresh: () -> Unit) :
    Function2<Any?, Any?, Any?> {
    /**
     * Casts composer to Composer, so passing anything else throws ClassCastException.
     */
    override operator fun invoke(composer: Any?, `$force`: Any?): Any? {
        when (ResId) {
            // The only branch that uses the force argument as an Int and returns the callee's
            // result; every other branch returns Unit.
            7 -> {
                val p1 =  composer as Composer
                val intValue = `$force` as Int
                return closeButtonContent(onClickRefresh, changed, p1, intValue)
            }
            6 -> {
                val p1 =  composer as Composer
                // Setting the low bit of changed forces the restarted composable to recompose
                // instead of skipping.
                SentEmptyState(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            5 -> {
                val p1 =  composer as Composer
                ReceiverEmptyState(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            4 -> {
                val p1 =  composer as Composer
                AgeInfoDialog(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            3 -> {
                val p1 =  composer as Composer
                DraveRixView(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            2 -> {
                val p1 =  composer as Composer
                PurchaseView(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            1 -> {
                val p1 =  composer as Composer
                CertificationView(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            0 -> {
                val p1 =  composer as Composer
                LogOutView(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            8 -> {
                val p1 =  composer as Composer
                ConnectionErrorContent(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            9 -> {
                val p1 =  composer as Composer
                OrderButton(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            10 -> {
                val p1 =  composer as Composer
                DoBackButton(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            11 -> {
                val p1 =  composer as Composer
                SignUpAndOrdersButton(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
            12 -> {
                val p1 =  composer as Composer
                PlayPreviewButton(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }

            13 -> {
                val p1 =  composer as Composer
                UpgradeTicketButton(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }

            14 -> {
                val p1 =  composer as Composer
                SignInButton(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }

            else -> {
                val p1 =  composer as Composer
                BackButton(onClickRefresh, p1, updateChangedFlags(changed or 0b0001))
            }
        }
        // Reached by every branch except 7.
        return Unit
    }
}
