/*
 * Replays one of fifteen numbered click-driven composables, or a fallback, from a stored integer.
 * invoke switches on ResId and hands onClickRefresh to the matching screen, button or empty state,
 * falling back to BackButton.
 */
package app.preview

import androidx.compose.runtime.Composable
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
import com.lorsatra.wplay.party.detail.CloseButton as closeButtonContent
import gift.ReceiverEmptyState
import gift.SentEmptyState

/**
 * Restart callback shared by composables that take a single click handler;
 * [ResId] selects the composable to run again with the stored [changed] flags.
 */
class ScreenLambda(val changed: Int, val ResId: Int, val onClickRefresh: () -> Unit) :
    @Composable () -> Unit {
    /**
     * changed is kept from the restart form and not read.
     */
    @Composable
    override operator fun invoke() {
        // Case order does not matter because each label is a distinct constant. For example, ResId
        // 8 calls ConnectionErrorContent(onClickRefresh), while 15 or -1 match no label and reach
        // BackButton.
        when (ResId) {
            7 -> {
                // Every case passes the same onClickRefresh, so the selector alone decides which
                // composable's click the callback serves.
                closeButtonContent(onClickRefresh)
            }
            6 -> {
                SentEmptyState(onClickRefresh)
            }
            5 -> {
                ReceiverEmptyState(onClickRefresh)
            }
            4 -> {
                AgeInfoDialog(onClickRefresh)
            }
            3 -> {
                DraveRixView(onClickRefresh)
            }
            2 -> {
                PurchaseView(onClickRefresh)
            }
            1 -> {
                CertificationView(onClickRefresh)
            }
            0 -> {
                // LogOutView is defined in this package, so here onClickRefresh becomes the logout
                // button's click handler.
                LogOutView(onClickRefresh)
            }
            8 -> {
                ConnectionErrorContent(onClickRefresh)
            }
            9 -> {
                OrderButton(onClickRefresh)
            }
            10 -> {
                DoBackButton(onClickRefresh)
            }
            11 -> {
                SignUpAndOrdersButton(onClickRefresh)
            }
            12 -> {
                PlayPreviewButton(onClickRefresh)
            }

            13 -> {
                UpgradeTicketButton(onClickRefresh)
            }

            14 -> {
                SignInButton(onClickRefresh)
            }

            else -> {
                // Negative or out-of-range selectors land here rather than throwing.
                BackButton(onClickRefresh)
            }
        }
    }
}
